/*
 * Holds a single shared supplier whose source wraps a new BooleanFlags instance.
 */
package unnamed;

/**
 * Supplies the boolean flag group (instance.source.target).
 */
public final class BooleanFlagsSupplier {
    public static final BooleanFlagsSupplier instance = new BooleanFlagsSupplier();

    /**
     * Created once with the class, so every caller reads through the same RemoteCall.
     */
    public final RemoteCall source = new RemoteCall(new BooleanFlags(), null);

    private BooleanFlagsSupplier() {
    }
}
