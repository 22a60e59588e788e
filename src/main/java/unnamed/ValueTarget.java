package unnamed;

/** Takes a value. */
public interface ValueTarget {
    void setValue(TargetValue value);
}
