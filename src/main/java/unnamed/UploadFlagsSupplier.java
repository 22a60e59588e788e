package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the flag group UploadFlags reads from; getting it makes sure the group is set up.
 */
public final class UploadFlagsSupplier {
    public static final Supplier<FlagGroup> supplier = () -> UploadFlags.group;

    private UploadFlagsSupplier() {
    }
}
