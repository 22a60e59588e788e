// Stand-in for the Facebook App Events SDK (ads): the logger's companion; its call does nothing.
package com.facebook.appevents;

/** The app events logger. */
public final class AppEventsLoggerImpl {
    public static final Companion Companion = new Companion();

    /** The logger's static part. */
    public static final class Companion {
        public void a() {
        }
    }
}
