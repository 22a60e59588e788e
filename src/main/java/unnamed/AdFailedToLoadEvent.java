/*
 * Marks a failed ad load. It keeps the shared AdEvent columns plus the error code reported for the
 * failure.
 */
package unnamed;

/**
 * An ad failed to load.
 */
public final class AdFailedToLoadEvent extends AdEvent {
    /**
     * Boxed, so null stands for a failure that came with no code.
     */
    public final Integer errorCode;

    public AdFailedToLoadEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource, Integer errorCode) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
        this.errorCode = errorCode;
    }
}
