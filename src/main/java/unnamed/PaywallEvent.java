/*
 * An immutable record of one tracked paywall event, holding its creation data, event data, type
 * and extras for the events manager.
 */
package unnamed;

/**
 * A paywall event tracked by the events manager.
 */
public final class PaywallEvent implements TrackedEvent {
    public final EventCreationData creationData;
    public final PaywallEventData data;
    public final PaywallEventType type;
    public final EventExtras extras;

    public PaywallEvent(EventCreationData creationData, PaywallEventData data, PaywallEventType type, EventExtras extras) {
        this.creationData = creationData;
        this.data = data;
        this.type = type;
        this.extras = extras;
    }

    /**
     * Returns false for every paywall event.
     */
    @Override
    public boolean isPriority() {
        return false;
    }

    /**
     * Only type and creationData.id are shown. A null creationData makes this throw
     * NullPointerException.
     */
    @Override
    public String toString() {
        return "PaywallEvent(type=" + type + ", id=" + creationData.id + ")";
    }
}
