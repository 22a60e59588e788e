package unnamed;

/**
 * A failed outcome carrying its error message (a).
 */
public final class yd4 {
    public final Object a;

    public yd4(Object a) {
        this.a = a;
    }
}
