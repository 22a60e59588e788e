package unnamed;

/** The two callbacks of one batched request: first on success, second on failure. */
public final class CallbackPair {
    public final Object first;
    public final Object second;

    public CallbackPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
