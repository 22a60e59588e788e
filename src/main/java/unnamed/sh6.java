package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the test flag group uh6 reads from.
 */
public final class sh6 {
    public static final Supplier<zc7> b = () -> uh6.a;

    private sh6() {
    }
}
