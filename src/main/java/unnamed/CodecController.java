package unnamed;

import java.util.HashSet;
import java.util.Set;

/** State of a video/audio encoder: its outstanding callbacks, last error and timestamp offset. */
public final class CodecController {
    public final Set pendingCallbacks = new HashSet();
    /** Added to every timestamp, so encoder output lines up with the chosen time base. */
    public long timestampOffsetUs;
    public int errorCode = -1;
    public String errorMessage;
    public Throwable error;

    public void reportError(int code, String message, Throwable error) {
        this.errorCode = code;
        this.errorMessage = message;
        this.error = error;
    }

    public long adjustTimestamp(long timestampUs) {
        return timestampUs + timestampOffsetUs;
    }
}
