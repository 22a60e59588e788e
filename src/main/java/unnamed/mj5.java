package unnamed;

/**
 * A font declared by a paywall; a holds its description, a kj5 for a font fetched from a URL.
 */
public final class mj5 {
    public final Object a;

    public mj5(Object a) {
        this.a = a;
    }
}
