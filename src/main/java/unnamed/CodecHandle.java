package unnamed;

/**
 * The codec whose stream a seeker serves.
 */
public interface CodecHandle {
}
