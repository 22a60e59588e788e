package unnamed;

/** Finds separators in a text. */
public interface SeparatorMatcher {
    /** Returns {start, end} of the first separator at or after from, or null when there is none. */
    int[] find(CharSequence input, int from);
}
