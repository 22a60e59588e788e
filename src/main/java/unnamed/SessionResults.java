package unnamed;

/**
 * The capture session results that carry nothing.
 */
public final class SessionResults {
    public static final CaptureSessionResult FAILED = new CaptureSessionResult() {
        @Override
        public String toString() {
            return "FAILED";
        }
    };

    private SessionResults() {
    }
}
