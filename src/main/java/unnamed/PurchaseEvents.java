package unnamed;

/** The purchases events hub; ProcessorHolder kind 15 touches it when it builds its filter. */
public final class PurchaseEvents {
    public static final PurchaseEvents shared = new PurchaseEvents();
}
