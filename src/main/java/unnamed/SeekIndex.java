package unnamed;

/**
 * Maps times to byte positions of a stream.
 */
public interface SeekIndex {
}
