/*
 * Keeps CurrentActivityTracker pointing at the resumed Activity. Each resume records that
 * Activity, and destroying the recorded Activity clears it to null. The other lifecycle callbacks
 * do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells CurrentActivityTracker which Activity is in front.
 */
public final class ActivityTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Recording on resume means the tracker holds the Activity that resumed last. A paused or
        // stopped Activity stays recorded until another one resumes or it is destroyed.
        CurrentActivityTracker.INSTANCE.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the Activity in front is forgotten; another may already have resumed.
        if (CurrentActivityTracker.INSTANCE.getCurrentActivity() == activity) {
            // Clearing to null drops the reference to the destroyed Activity, so the tracker does
            // not keep it alive.
            CurrentActivityTracker.INSTANCE.setCurrentActivity(null);
        }
    }
}
