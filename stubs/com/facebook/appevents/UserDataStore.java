// Stand-in for the Facebook App Events SDK (ads): the user data store; its update does nothing.
package com.facebook.appevents;

/** Holds hashed user data for events. */
public final class UserDataStore {
    private UserDataStore() {
    }

    public static void c() {
    }
}
