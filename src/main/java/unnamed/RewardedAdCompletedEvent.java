/*
 * Marks a rewarded ad that played to its end. It adds no fields of its own and passes all ten
 * event values unchanged to AdEvent.
 */
package unnamed;

/**
 * A rewarded ad was watched to its end.
 */
public final class RewardedAdCompletedEvent extends AdEvent {

    public RewardedAdCompletedEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
    }
}
