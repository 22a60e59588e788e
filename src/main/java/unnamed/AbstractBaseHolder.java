/*
 * Abstract subclass of HolderBase; both constructors pass zero to the superclass.
 */
package unnamed;

public abstract class AbstractBaseHolder extends HolderBase {
    public AbstractBaseHolder() {
        super(0);
    }

    public AbstractBaseHolder(int value) {
        super(0);
    }
}
