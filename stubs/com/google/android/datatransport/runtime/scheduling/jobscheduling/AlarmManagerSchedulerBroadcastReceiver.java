// Stand-in for the datatransport runtime's alarm receiver (plain): only the static field read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Receives the alarms of the datatransport scheduler. */
public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
