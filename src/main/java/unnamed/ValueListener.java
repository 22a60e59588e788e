package unnamed;

/** Gets a result value. */
public interface ValueListener {
    void onValue(ResultValue value);
}
