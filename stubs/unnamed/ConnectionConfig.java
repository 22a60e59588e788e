// Stand-in for the Play Billing pending-purchases settings.
package unnamed;

/** The billing client's connection settings: a flag mask and whether pending purchases are on. */
public final class ConnectionConfig {
    public final byte flags;
    public final boolean pendingPurchases;

    public ConnectionConfig(byte flags, boolean pendingPurchases) {
        this.flags = flags;
        this.pendingPurchases = pendingPurchases;
    }
}
