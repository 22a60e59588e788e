package unnamed;

/**
 * A state value known by its name.
 */
public abstract class NamedState {
    public final String name;

    protected NamedState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
