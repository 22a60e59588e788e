package unnamed;

/** A mutable boolean shared between a caller and a task. */
public final class FlagHolder {
    public boolean value;
}
