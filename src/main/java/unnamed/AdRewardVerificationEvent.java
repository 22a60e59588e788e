/*
 * Marks the verification of an ad reward. It adds a nested Verification that holds the status
 * string to the shared AdEvent columns.
 */
package unnamed;

/**
 * The reward of an ad was verified.
 */
public final class AdRewardVerificationEvent extends AdEvent {
    public final Verification verification;

    public AdRewardVerificationEvent(String id, Label networkType, long timestampMillis, String networkName, String mediatorName, String adFormat,
                   String placement, String adUnitId, String impressionId, Label eventSource, Verification verification) {
        super(id, networkType, timestampMillis, networkName, mediatorName, adFormat, placement, adUnitId, impressionId, eventSource);
        this.verification = verification;
    }

    /** The outcome of a reward verification. */
    public static final class Verification {
        /**
         * Stored as free text and never checked against a fixed set of values.
         */
        public final String status;

        public Verification(String status) {
            this.status = status;
        }
    }
}
