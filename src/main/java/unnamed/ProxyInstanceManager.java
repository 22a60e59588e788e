package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the objects shared with Dart under identifiers. Dart picks identifiers below 65536, the
 * host hands out identifiers from 65536 up. Every object is held weakly; an object also stays
 * strongly held until Dart removes its strong reference.
 */
public final class ProxyInstanceManager {
    private static final long MIN_HOST_IDENTIFIER = 65536;

    private final HashMap<Long, Object> strongInstances = new HashMap<>();
    private final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    private long nextIdentifier = MIN_HOST_IDENTIFIER;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CleanupRunnable cleanupTask = new CleanupRunnable(this);
    public long cleanupIntervalMs;

    public ProxyInstanceManager(long cleanupIntervalMs) {
        this.cleanupIntervalMs = cleanupIntervalMs;
        scheduleCleanup();
    }

    public void scheduleCleanup() {
        handler.postDelayed(cleanupTask, cleanupIntervalMs);
    }

    /** Drops the entries whose objects are no longer reachable from anywhere. */
    public void releaseCollectedInstances() {
        Iterator<Map.Entry<Long, WeakReference<Object>>> iterator = weakInstances.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, WeakReference<Object>> entry = iterator.next();
            if (entry.getValue().get() == null) {
                iterator.remove();
            }
        }
    }

    private Long findIdentifier(Object instance) {
        for (Map.Entry<Long, WeakReference<Object>> entry : weakInstances.entrySet()) {
            if (entry.getValue().get() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean containsInstance(Object instance) {
        return findIdentifier(instance) != null;
    }

    /** Stores an object Dart created under Dart's identifier. */
    public void addDartCreatedInstance(Object instance, long identifier) {
        if (identifier < 0) {
            throw new IllegalArgumentException("Identifier must be >= 0: " + identifier);
        }
        if (weakInstances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        weakInstances.put(identifier, new WeakReference<>(instance));
        strongInstances.put(identifier, instance);
    }

    /** Stores an object the host created and returns its new identifier. */
    public long addHostCreatedInstance(Object instance) {
        if (containsInstance(instance)) {
            throw new IllegalArgumentException("Instance of " + instance.getClass() + " has already been added.");
        }
        long identifier = nextIdentifier++;
        weakInstances.put(identifier, new WeakReference<>(instance));
        strongInstances.put(identifier, instance);
        return identifier;
    }

    public Object getInstance(long identifier) {
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    /** Returns the object's identifier, or null, and holds the object strongly again. */
    public Long getIdentifierForStrongReference(Object instance) {
        Long identifier = findIdentifier(instance);
        if (identifier != null) {
            strongInstances.put(identifier, instance);
        }
        return identifier;
    }
}
