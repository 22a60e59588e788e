package unnamed;

/**
 * Thrown when an audio stream cannot be started, e.g. because the recorder is unavailable.
 */
public final class StreamStartException extends Exception {
    public StreamStartException(String message) {
        super(message);
    }
}
