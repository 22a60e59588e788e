package unnamed;

/**
 * What a rewarded ad granted.
 */
public interface Reward {
}
