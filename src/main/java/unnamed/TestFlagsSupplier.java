package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the test flag group TestFlags reads from.
 */
public final class TestFlagsSupplier {
    public static final Supplier<FlagGroup> supplier = () -> TestFlags.group;

    private TestFlagsSupplier() {
    }
}
