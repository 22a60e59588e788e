package unnamed;

/** A mutable slot holding one value. */
public final class Holder {
    public Object value;
}
