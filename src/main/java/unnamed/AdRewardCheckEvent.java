/*
 * Marks a check on whether a rewarded ad paid out. It adds the result of that check to the shared
 * AdEvent columns.
 */
package unnamed;

/**
 * A rewarded ad was checked for its reward.
 */
public final class AdRewardCheckEvent extends AdEvent {
    /**
     * Boxed, so there are three states: true, false, or null when no result was given.
     */
    public final Boolean wasRewarded;

    public AdRewardCheckEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource, Boolean wasRewarded) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
        this.wasRewarded = wasRewarded;
    }
}
