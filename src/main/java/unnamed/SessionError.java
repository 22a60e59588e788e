package unnamed;

/** A failure of an RTSP session, reported to its client. */
public final class SessionError extends Exception {
    public SessionError(Throwable cause) {
        super(cause);
    }
}
