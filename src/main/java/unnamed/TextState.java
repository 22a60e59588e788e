package unnamed;

/** A fresh, empty state for a text entry, made per key. */
public final class TextState {
}
