package unnamed;

/**
 * Stream info of a FLAC stream.
 */
public final class StreamMetadata {
}
