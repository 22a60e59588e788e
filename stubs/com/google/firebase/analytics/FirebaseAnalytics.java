// Stand-in for the Firebase Analytics SDK (com.google.firebase.analytics.FirebaseAnalytics): an
// in-memory recorder of what the app logs and sets; nothing is uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Records logged events (with the default parameters merged in), the user id and properties,
 * collection, consent and session settings.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    public final Map<String, String> consent = new HashMap<>();
    public String userId;
    public boolean collectionEnabled = true;
    public long sessionTimeoutMillis = 30 * 60 * 1000;
    public Bundle defaultEventParameters;
    private String appInstanceId = UUID.randomUUID().toString();
    private final long sessionId = System.currentTimeMillis() / 1000;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event unless collection is off. */
    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Bundle merged = defaultEventParameters == null ? new Bundle() : new Bundle(defaultEventParameters);
        if (params != null) {
            merged.putAll(params);
        }
        events.add(Pair.create(name, merged));
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** A null value removes the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Forgets everything recorded and starts a new app instance id. */
    public synchronized void resetAnalyticsData() {
        events.clear();
        userProperties.clear();
        userId = null;
        appInstanceId = UUID.randomUUID().toString();
    }

    public synchronized void setSessionTimeoutDuration(long millis) {
        sessionTimeoutMillis = millis;
    }

    /** Consent by type ("ad_storage", ...) as "granted" or "denied". */
    public synchronized void setConsent(Map<String, String> consentSettings) {
        consent.putAll(consentSettings);
    }

    public synchronized void setDefaultEventParameters(Bundle parameters) {
        defaultEventParameters = parameters;
    }

    public synchronized Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    public Task<Long> getSessionId() {
        return Tasks.forResult(sessionId);
    }
}
