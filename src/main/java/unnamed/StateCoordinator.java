package unnamed;

/** Follows a state source's readiness and a store's values. */
public final class StateCoordinator {
    public final StateSource source;

    public final StateSource store;

    public boolean ready;

    public Object latest;

    public StateCoordinator(StateSource source, StateSource store) {
        this.source = source;
        this.store = store;
    }
}
