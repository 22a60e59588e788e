// Stand-in for the Facebook App Events SDK (ads): the user id store; its load does nothing.
package com.facebook.appevents;

/** Holds the analytics user id. */
public final class AnalyticsUserIDStore {
    private AnalyticsUserIDStore() {
    }

    public static void a() {
    }
}
