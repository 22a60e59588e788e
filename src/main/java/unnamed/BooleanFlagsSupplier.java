package unnamed;

/**
 * Supplies the boolean flag group (instance.source.a).
 */
public final class BooleanFlagsSupplier {
    public static final BooleanFlagsSupplier instance = new BooleanFlagsSupplier();

    public final RemoteCall source = new RemoteCall(new BooleanFlags(), null);

    private BooleanFlagsSupplier() {
    }
}
