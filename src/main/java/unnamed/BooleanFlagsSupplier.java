package unnamed;

/**
 * Supplies the boolean flag group (b.a.a).
 */
public final class BooleanFlagsSupplier {
    public static final BooleanFlagsSupplier b = new BooleanFlagsSupplier();

    public final pd7 a = new pd7(new BooleanFlags(), null);

    private BooleanFlagsSupplier() {
    }
}
