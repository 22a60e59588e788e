package unnamed;

/**
 * Thrown when an audio stage cannot take a format.
 */
public final class UnsupportedFormatException extends Exception {
    public final AudioFormatSpec format;

    public UnsupportedFormatException(AudioFormatSpec format) {
        super("Unhandled input format: " + format);
        this.format = format;
    }
}
