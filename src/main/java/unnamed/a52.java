package unnamed;

import android.util.Log;

import java.util.ArrayList;

/**
 * The fragment manager's log switch and its queue of pending operations.
 */
public final class a52 {
    private final ArrayList<z42> pending = new ArrayList<>();
    /** The store of the fragments this manager holds (SharedStateHolder type 18). */
    public final SharedStateHolder c = new SharedStateHolder((byte) 18);

    /** Whether messages of this log level are written under the "FragmentManager" tag. */
    public static boolean K(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** Runs the pending operations in the order they were queued. */
    public void x() {
        ArrayList<z42> operations;
        synchronized (pending) {
            operations = new ArrayList<>(pending);
            pending.clear();
        }
        for (z42 operation : operations) {
            operation.run();
        }
    }

    /** Queues an operation for the next x(). */
    public void y(z42 operation, boolean allowStateLoss) {
        synchronized (pending) {
            pending.add(operation);
        }
    }
}
