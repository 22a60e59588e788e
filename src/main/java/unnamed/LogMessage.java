package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a purchases log message only when invoked: the source's emoji prefix, a space and the
 * template that kind picks, filled from the text, error or success flag given.
 */
public final class LogMessage implements Function0 {
    public final byte kind;
    public final LogSource source;
    public final Object detail;
    public final boolean success;

    public LogMessage(LogSource source, byte kind) {
        this(source, null, false, kind);
    }

    public LogMessage(LogSource source, Throwable error, byte kind) {
        this(source, error, false, kind);
    }

    /** A login's outcome for the user id given. */
    public LogMessage(LogSource source, String userId, boolean success) {
        this(source, userId, success, (byte) 0);
    }

    private LogMessage(LogSource source, Object detail, boolean success, byte kind) {
        this.kind = kind;
        this.source = source;
        this.detail = detail;
        this.success = success;
    }

    @Override
    public Object invoke() {
        String text;
        switch (kind) {
            case 0:
                text = success ? "Logged in successfully as " + detail + "." : "Log in as " + detail + " did not change the user.";
                break;
            case 4:
                text = "Billing connection failed: " + detail;
                break;
            case 9:
                text = "Delivering an error to the listener.";
                break;
            case 10:
                text = "Delivering CustomerInfo to the listener.";
                break;
            default:
                text = "Called logOut but the current user is anonymous.";
                break;
        }
        return CollectionUtils.joinToString(source.tags(), "", null, null, null, 62) + ' ' + text;
    }
}
