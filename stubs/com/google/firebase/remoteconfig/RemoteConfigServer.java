// Stand-in for the Remote Config backend: a fetch gets the template the test sets (empty by
// default); nothing goes over the network.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The template the server hands out, and the custom signals the last fetch sent with it.
 */
public final class RemoteConfigServer {
    private static Map<String, String> template = new HashMap<>();
    public static Map<String, String> lastCustomSignals;

    private RemoteConfigServer() {
    }

    /** Replaces the template: parameter key to string value. */
    public static synchronized void setTemplate(Map<String, String> parameters) {
        template = new HashMap<>(parameters);
    }

    /** A copy of the template; records the signals the request carried. */
    public static synchronized Map<String, String> fetch(Map<String, String> customSignals) {
        lastCustomSignals = new HashMap<>(customSignals);
        return new HashMap<>(template);
    }
}
