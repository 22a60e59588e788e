// Stand-in for the firebase_messaging plugin's background service: only the two statics that the
// background executor (SharedStateHolder type 17) reads.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.SharedStateHolder;

/** Holds the messages that arrived before Dart was ready, and the background executor. */
public final class FlutterFirebaseMessagingBackgroundService {
    /** Intents queued until "MessagingBackground#initialized"; callers lock on the list. */
    public static final List<Intent> i = Collections.synchronizedList(new LinkedList<>());

    /** The background executor that hands each message to Dart. */
    public static SharedStateHolder j;

    private FlutterFirebaseMessagingBackgroundService() {
    }
}
