// Stand-in for the Facebook App Events SDK (ads): the on-device model manager; its steps do nothing.
package com.facebook.appevents.ml;

/** Loads the on-device event models. */
public final class ModelManager {
    private ModelManager() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
