/*
 * Marks an ad being opened. It has no extra columns and forwards its ten shared values to AdEvent
 * as given.
 */
package unnamed;

/**
 * An ad was opened.
 */
public final class AdOpenedEvent extends AdEvent {

    public AdOpenedEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
    }
}
