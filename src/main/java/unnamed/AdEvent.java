package unnamed;

/**
 * An ad event reported by the app (the ad SDK itself is not part of this app): the columns that
 * every ad event has.
 */
public abstract class AdEvent implements TrackedEvent {
    public final String id;
    public final Label networkType;
    public final long timestampMillis;
    public final String networkName;
    public final String mediatorName;
    public final String adFormat;
    public final String placement;
    public final String adUnitId;
    public final String impressionId;
    public final Label eventSource;

    protected AdEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        this.id = id;
        this.networkType = networkType;
        this.timestampMillis = timestampMillis;
        this.networkName = networkName;
        this.mediatorName = mediatorName;
        this.adFormat = adFormat;
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.impressionId = impressionId;
        this.eventSource = eventSource;
    }

    @Override
    public boolean isPriority() {
        return false;
    }

    /** A named value sent as its backend string, such as the ad network type. */
    public static final class Label {
        private final String value;

        public Label(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
