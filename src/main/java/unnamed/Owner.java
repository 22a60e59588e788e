package unnamed;

/** The Amazon store part that asked for the purchase history (PurchaseLambda mode 0). */
public final class Owner {
}
