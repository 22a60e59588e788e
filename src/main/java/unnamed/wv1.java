package unnamed;

/**
 * A component assembled by its factory (SharedStateHolder.get) from two fixed dependencies (a,
 * c) and two supplied fresh for each instance (b, d).
 */
public final class wv1 {
    public final jt1 a;
    public final ap4 b;
    public final tt0 c;
    public final yo4 d;

    public wv1(jt1 a, ap4 b, tt0 c, yo4 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
