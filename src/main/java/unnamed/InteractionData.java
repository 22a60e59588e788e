/*
 * Immutable holder of a paywall interaction event's name and type and of the option and path it
 * chose; no field is checked, so any of them may be null.
 */
package unnamed;

/**
 * What a paywall interaction event records.
 */
public final class InteractionData {
    public final String eventName;
    public final String eventType;
    public final String optionId;
    /**
     * An Integer rather than an int, so a missing option index can be held as null.
     */
    public final Integer optionIndex;
    public final String optionTitle;
    public final String pathId;
    public final String pathType;
    public final String pathUrl;

    public InteractionData(String eventName, String eventType, String optionId, Integer optionIndex, String optionTitle, String pathId, String pathType, String pathUrl) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.optionId = optionId;
        this.optionIndex = optionIndex;
        this.optionTitle = optionTitle;
        this.pathId = pathId;
        this.pathType = pathType;
        this.pathUrl = pathUrl;
    }
}
