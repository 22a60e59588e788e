package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds the Activity that is in front, as ActivityTrackingCallbacks reports it.
 */
public final class CurrentActivityTracker {
    public static final CurrentActivityTracker INSTANCE = new CurrentActivityTracker();

    // Weak, so that a finished Activity is not kept alive by the tracker.
    private volatile WeakReference<Activity> current = new WeakReference<>(null);

    private CurrentActivityTracker() {
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
