package unnamed;

import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * A value observers bound to a lifecycle owner watch (LiveData). Observers are changed on the main
 * thread only.
 */
public final class ObservableValue {
    private final LinkedHashMap<ValueObserver, ObserverEntry> map = new LinkedHashMap<>();
    public final Iterable observers = () -> new SafeMapIterator(map);

    public static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    public void observe(LifecycleHost owner, ValueObserver observer) {
        assertMainThread("observe");
        map.put(observer, new ObserverEntry(owner));
    }

    public void removeObserver(ValueObserver observer) {
        assertMainThread("removeObserver");
        map.remove(observer);
    }
}
