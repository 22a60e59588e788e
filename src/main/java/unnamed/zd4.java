package unnamed;

/**
 * A successful outcome carrying its value (a).
 */
public final class zd4 {
    public final Object a;

    public zd4(Object a) {
        this.a = a;
    }
}
