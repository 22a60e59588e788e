package unnamed;

/**
 * Holds the callback a job reports to. Clearing `target` detaches the job, so its later reports
 * are dropped.
 */
public final class CallbackHolder {
    /** What a target is told: an error, or a new audio amplitude. */
    public interface Listener {
        void onError(Throwable error);

        void onAmplitude(double amplitude);
    }

    public volatile Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }

    public void reportError(Throwable error) {
        Object current = target;
        if (current instanceof Listener) {
            ((Listener) current).onError(error);
        }
    }

    public void reportAmplitude(double amplitude) {
        Object current = target;
        if (current instanceof Listener) {
            ((Listener) current).onAmplitude(amplitude);
        }
    }
}
