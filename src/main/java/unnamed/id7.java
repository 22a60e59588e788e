package unnamed;

/**
 * A double measurement flag without a default: null until the source sets it.
 */
public final class id7 extends nd7 {
    public id7(String name, fb2 source) {
        super(name, null, source);
    }
}
