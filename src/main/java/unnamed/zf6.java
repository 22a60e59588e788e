package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the flag group bg6 reads from; getting it makes sure the group is set up.
 */
public final class zf6 {
    public static final Supplier<zc7> b = () -> bg6.a;

    private zf6() {
    }
}
