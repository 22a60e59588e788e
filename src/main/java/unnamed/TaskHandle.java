package unnamed;

import android.util.SparseArray;

/**
 * The storage plugin's record of a task Dart controls by handle, kept in instances until it is
 * destroyed.
 */
public final class TaskHandle {
    public static final SparseArray instances = new SparseArray();

    public final int handle;
    public ControllableTask storageTask;
    public volatile boolean destroyed;
    public final Object cancelLock = new Object();

    public TaskHandle(int handle) {
        this.handle = handle;
        synchronized (instances) {
            instances.put(handle, this);
        }
    }

    public TaskSnapshot getSnapshot() {
        return storageTask.snapshot;
    }

    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        synchronized (instances) {
            instances.remove(handle);
        }
    }
}
