// Stand-in for the firebase_messaging plugin's background service, bound for
// "com.google.firebase.MESSAGING_EVENT": its binder takes each pushed message intent and holds it
// until Dart is ready, or hands it to the background executor (SharedStateHolder type 17).
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ServiceBinder;
import unnamed.SharedStateHolder;
import unnamed.RemoteMessage;

/** Holds the messages that arrived before Dart was ready, and the background executor. */
public final class FlutterFirebaseMessagingBackgroundService extends a {
    /** Intents queued until "MessagingBackground#initialized"; callers lock on the list. */
    public static final List<Intent> i = Collections.synchronizedList(new LinkedList<>());

    /** The background executor that hands each message to Dart. */
    public static SharedStateHolder j;

    @Override
    public IBinder onBind(Intent intent) {
        return new MessageBinder();
    }

    /** Wraps the pushed extras as the RemoteMessage that the executor reads from "notification". */
    private static final class MessageBinder extends Binder implements ServiceBinder.IntentHandler {
        @Override
        public Task handle(Intent intent) {
            Parcel parcel = Parcel.obtain();
            new RemoteMessage(intent.getExtras()).writeToParcel(parcel, 0);
            intent.putExtra("notification", parcel.marshall());
            parcel.recycle();
            // The executor drains the queue under this lock once Dart is ready.
            synchronized (i) {
                if (!((AtomicBoolean) j.first).get()) {
                    i.add(intent);
                    return Tasks.forResult(null);
                }
            }
            j.handleBackgroundMessage(intent, null);
            return Tasks.forResult(null);
        }
    }
}
