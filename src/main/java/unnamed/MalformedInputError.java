package unnamed;

import java.io.IOException;

/** A manifest or stream that could not be parsed. */
public final class MalformedInputError extends IOException {
    public MalformedInputError(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedInputError create(String message, Throwable cause) {
        return new MalformedInputError(message, cause);
    }
}
