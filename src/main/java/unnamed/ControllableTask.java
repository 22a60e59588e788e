package unnamed;

/**
 * A storage task that can be paused, resumed and cancelled. Its state is one bit of the
 * constants below, and each change is checked against the states it may follow.
 */
public class ControllableTask {
    public static final int NOT_STARTED = 1;
    public static final int QUEUED = 2;
    public static final int IN_PROGRESS = 4;
    public static final int PAUSING = 8;
    public static final int PAUSED = 16;
    public static final int CANCELING = 32;
    public static final int FAILURE = 64;
    public static final int SUCCESS = 128;
    public static final int CANCELED = 256;

    public volatile int currentState = NOT_STARTED;
    // The latest progress snapshot, set by the work that runs the transfer.
    public volatile TaskSnapshot snapshot;

    private static int allowedBefore(int state) {
        switch (state) {
            case QUEUED:
                return NOT_STARTED | PAUSED;
            case IN_PROGRESS:
                return QUEUED;
            case PAUSING:
                return IN_PROGRESS;
            case PAUSED:
                return NOT_STARTED | QUEUED | PAUSING;
            case CANCELING:
                return IN_PROGRESS | PAUSING;
            case FAILURE:
                return IN_PROGRESS | PAUSING | CANCELING;
            case SUCCESS:
                return IN_PROGRESS;
            case CANCELED:
                return NOT_STARTED | QUEUED | PAUSED | CANCELING;
            default:
                return 0;
        }
    }

    /** Moves to the first of the states that may follow the current one; false if none may. */
    public synchronized boolean tryChangeState(int[] states, boolean userInitiated) {
        for (int state : states) {
            if ((allowedBefore(state) & currentState) != 0) {
                currentState = state;
                return true;
            }
        }
        return false;
    }

    public boolean pause() {
        return tryChangeState(new int[]{PAUSED, PAUSING}, true);
    }

    public boolean resume() {
        if (tryChangeState(new int[]{QUEUED}, true)) {
            schedule();
            return true;
        }
        return false;
    }

    /** Starts the work of a queued task; tasks that run work override it. */
    protected void schedule() {
    }
}
