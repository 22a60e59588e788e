package unnamed;

import java.util.Iterator;

/** Turns an input into the iterator of its pieces. */
public interface SplitStrategy {
    Iterator valuesIterator(TypedDispatcher splitter, String input);
}
