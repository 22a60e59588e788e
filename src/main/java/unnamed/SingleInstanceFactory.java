package unnamed;

/**
 * A factory that always supplies the one instance it was built with.
 */
public final class SingleInstanceFactory {
    public final Object instance;

    public SingleInstanceFactory(Object instance) {
        this.instance = instance;
    }
}
