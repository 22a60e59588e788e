package unnamed;

/** The target a CallbackBase delivers to; process handles one delivery. */
public interface CallbackTarget {
    void process();
}
