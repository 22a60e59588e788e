package unnamed;

/**
 * An ad reward of an amount of a virtual currency.
 */
public final class VirtualCurrencyReward implements Reward {
    public final String code;
    public final int amount;

    public VirtualCurrencyReward(String code, int amount) {
        this.code = code;
        this.amount = amount;
    }
}
