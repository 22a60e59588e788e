/*
 * Marks a finished ad load. It adds no columns of its own and passes all ten shared values to
 * AdEvent unchanged.
 */
package unnamed;

/**
 * An ad was loaded.
 */
public final class AdLoadedEvent extends AdEvent {

    public AdLoadedEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
    }
}
