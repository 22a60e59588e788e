package unnamed;

/**
 * A factory that always supplies the one instance (a) it was built with.
 */
public final class SingleInstanceFactory {
    public final Object a;

    public SingleInstanceFactory(Object instance) {
        this.a = instance;
    }
}
