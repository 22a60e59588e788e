package unnamed;

/**
 * A factory that always supplies the one instance (a) it was built with.
 */
public final class ko2 {
    public final Object a;

    public ko2(Object instance) {
        this.a = instance;
    }
}
