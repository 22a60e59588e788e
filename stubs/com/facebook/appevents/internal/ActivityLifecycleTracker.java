// Stand-in for the Facebook App Events SDK (ads): the activity lifecycle tracker; its steps do nothing.
package com.facebook.appevents.internal;

/** Tracks activity sessions for app events. */
public final class ActivityLifecycleTracker {
    private ActivityLifecycleTracker() {
    }

    public static void a() {
    }

    public static void e() {
    }

    public static void f() {
    }
}
