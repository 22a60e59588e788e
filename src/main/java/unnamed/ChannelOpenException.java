package unnamed;

import java.io.IOException;

/** A data channel could not be opened. */
public final class ChannelOpenException extends IOException {
    public ChannelOpenException(String message, Throwable cause) {
        super(message, cause);
    }
}
