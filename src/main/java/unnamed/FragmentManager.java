package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * The fragment manager's log switch and its queue of pending operations.
 */
public final class FragmentManager {
    private final ArrayList<PrepareBackStateOperation> pending = new ArrayList<>();
    /** The store of the fragments this manager holds (SharedStateHolder type 18). */
    public final SharedStateHolder fragmentStore = new SharedStateHolder((byte) 18);

    /** Whether messages of this log level are written under the "FragmentManager" tag. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the pending operations in the order they were queued. */
    public void execPendingActions() {
        ArrayList<PrepareBackStateOperation> operations;
        synchronized (pending) {
            operations = new ArrayList<>(pending);
            pending.clear();
        }
        for (PrepareBackStateOperation operation : operations) {
            operation.run();
        }
    }

    /** Queues an operation for the next execPendingActions(). */
    public void enqueueAction(PrepareBackStateOperation operation, boolean allowStateLoss) {
        synchronized (pending) {
            pending.add(operation);
        }
    }
}
