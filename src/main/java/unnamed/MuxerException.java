package unnamed;

/**
 * A muxer operation failed.
 */
public final class MuxerException extends Exception {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
