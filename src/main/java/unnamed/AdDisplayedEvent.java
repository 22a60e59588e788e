/*
 * Marks an ad being shown. It adds no columns of its own and hands its ten shared values straight
 * to AdEvent.
 */
package unnamed;

/**
 * An ad was displayed.
 */
public final class AdDisplayedEvent extends AdEvent {

    public AdDisplayedEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
    }
}
