// Stand-in for the Firebase SDK's app registry (com.google.firebase.FirebaseApp): named apps with
// their context and options, kept in memory.
package com.google.firebase;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named Firebase app: its application context and options. Apps are registered by name.
 */
public final class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    public final String name;
    public final Context context;
    public final FirebaseOptions options;
    public final AtomicBoolean autoManageResources = new AtomicBoolean();
    private volatile boolean dataCollectionEnabled = true;

    private FirebaseApp(String name, Context context, FirebaseOptions options) {
        this.name = name;
        this.context = context;
        this.options = options;
    }

    /** Registers a new app; a name already in use throws IllegalStateException. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (APPS) {
            if (APPS.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(name, appContext, options);
            APPS.put(name, app);
            return app;
        }
    }

    /** Registers "[DEFAULT]" from the app's string resources; null when it ships none. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (APPS) {
            if (APPS.containsKey("[DEFAULT]")) {
                return APPS.get("[DEFAULT]");
            }
            FirebaseOptions options = FirebaseOptions.fromResource(context);
            return options == null ? null : initializeApp(context, options, "[DEFAULT]");
        }
    }

    /** Every registered app. */
    public static List<FirebaseApp> getApps(Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS.values());
        }
    }

    /** The app registered under name; an unknown name throws IllegalStateException. */
    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    /** Nothing deletes an app here, so every registered app stays active. */
    public void ensureActive() {
    }

    public void setCollectionEnabled(boolean enabled) {
        dataCollectionEnabled = enabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionEnabled;
    }

    /** Tells the app's components that the process went to the background or came back; none listen here. */
    public void notifyBackgroundChange(boolean background) {
    }

    /** A key naming the app's stored data, unique per app name and application id; safe in file names. */
    public String persistenceKey() {
        return encode(name) + "+" + encode(options.applicationId);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
