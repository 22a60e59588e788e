/*
 * Marks a granted ad reward. It adds the Reward object to the shared AdEvent columns and keeps the
 * reference it was given.
 */
package unnamed;

/**
 * A rewarded ad granted its reward.
 */
public final class AdRewardEvent extends AdEvent {
    public final Reward reward;

    public AdRewardEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource, Reward reward) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
        this.reward = reward;
    }
}
