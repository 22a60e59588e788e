package unnamed;

import android.app.ActivityManager;

/** Stand-in for the SDK's process check (not rebuilt): it checks nothing. */
public final class ProcessMonitor {
    private ProcessMonitor() {
    }

    public static void checkProcesses(ActivityManager activityManager) {
    }
}
