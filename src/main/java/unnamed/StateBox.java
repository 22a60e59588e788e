package unnamed;

/** A mutable box holding the current state value. */
public final class StateBox {
    public Object value;
}
