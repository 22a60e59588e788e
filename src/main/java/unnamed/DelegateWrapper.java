/*
 * Holds a non-null DelegateTarget; getClass makes the constructor throw on null.
 */
package unnamed;

public final class DelegateWrapper implements DelegateInterface {
    public final DelegateTarget delegate;

    public DelegateWrapper(DelegateTarget delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

}
