package unnamed;

/** A state change to pass on to a result sink. */
public final class StateEvent {
    public final Object state;

    public StateEvent(Object state) {
        this.state = state;
    }
}
