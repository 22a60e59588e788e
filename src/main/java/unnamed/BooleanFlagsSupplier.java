package unnamed;

/**
 * Supplies the boolean flag group (instance.source.a).
 */
public final class BooleanFlagsSupplier {
    public static final BooleanFlagsSupplier instance = new BooleanFlagsSupplier();

    public final pd7 source = new pd7(new BooleanFlags(), null);

    private BooleanFlagsSupplier() {
    }
}
