package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Weakly held listeners over a cache of entries by product id. Work is posted to the executor;
 * changes are told to every listener still alive.
 */
public final class ListenerRegistry {
    public final Cache cache = new Cache();
    private final List<WeakReference<RegistryListener>> refs = new ArrayList<>();
    private final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    /** Drops the listeners that have been collected. */
    public synchronized void prune() {
        Iterator<WeakReference<RegistryListener>> it = refs.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
    }

    public synchronized List<RegistryListener> listeners() {
        List<RegistryListener> alive = new ArrayList<>();
        for (WeakReference<RegistryListener> ref : refs) {
            RegistryListener listener = ref.get();
            if (listener != null) {
                alive.add(listener);
            }
        }
        return alive;
    }

    public void dispatch(RegistryListener listener, UpdateEvent event) {
        listener.onUpdate(event);
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void notifyChange(ChangeKind kind) {
        UpdateEvent event = new UpdateEvent(kind);
        synchronized (this) {
            prune();
            for (RegistryListener listener : listeners()) {
                dispatch(listener, event);
            }
        }
    }

    /** The cached entries; current() is the snapshot in use. */
    public static final class Cache {
        private final Snapshot snapshot = new Snapshot();

        public Snapshot current() {
            return snapshot;
        }
    }

    /** Entries by product id. */
    public static final class Snapshot {
        public final Map<String, Object> entries = new HashMap<>();
    }
}
