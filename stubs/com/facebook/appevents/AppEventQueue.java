// Stand-in for the Facebook App Events SDK (ads): the event queue's flush calls do nothing.
package com.facebook.appevents;

/** Flushes queued app events; the stand-in sends nothing. */
public final class AppEventQueue {
    private AppEventQueue() {
    }

    public static void flushAndWait(FlushReason reason) {
    }

    public static void f() {
    }

    public static void c() {
    }
}
