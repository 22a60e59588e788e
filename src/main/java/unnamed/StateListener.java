package unnamed;

/** Told when the shared state changes. */
public interface StateListener {
    void onStateChanged(boolean changed);
}
