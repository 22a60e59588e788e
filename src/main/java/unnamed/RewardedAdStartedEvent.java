/*
 * Marks the start of a rewarded ad. Like the completed event, it holds nothing of its own and
 * hands every constructor argument to AdEvent.
 */
package unnamed;

/**
 * A rewarded ad started.
 */
public final class RewardedAdStartedEvent extends AdEvent {

    public RewardedAdStartedEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
    }
}
