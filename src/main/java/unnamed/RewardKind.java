package unnamed;

/**
 * The rewards that carry no data: none, or one this SDK does not know.
 */
public enum RewardKind implements Reward {
    NONE,
    UNSUPPORTED
}
