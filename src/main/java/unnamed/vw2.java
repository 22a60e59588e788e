package unnamed;

/**
 * A lifecycle that observers can follow; {@link lx2} keeps its state.
 */
public abstract class vw2 {
    /** Adds an observer, told of every later state change. */
    public abstract void a(e61 observer);

    public abstract void removeObserver(e61 observer);
}
