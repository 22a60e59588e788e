// Stand-in for the Facebook App Events SDK (ads): the suggested events manager; its setup does nothing.
package com.facebook.appevents.suggestedevents;

/** Suggests events from the view hierarchy. */
public final class SuggestedEventsManager {
    private SuggestedEventsManager() {
    }

    public static void a() {
    }
}
