package unnamed;

/**
 * An immutable sequence read by index; IndexedIterator walks it.
 */
public interface IndexedSequence {
    int count();

    Object elementAt(int index);
}
