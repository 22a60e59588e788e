/*
 * Delivers intents within the process only: receivers are kept with their filters in one
 * singleton, and a sent intent goes to each receiver whose filter has the intent's action. Each
 * delivery is posted to the main looper, so onReceive runs after sendBroadcast has returned, even
 * when the send itself is made on the main thread. Register, unregister and send all lock the
 * registry.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** In-process broadcasts: receivers registered here get only intents sent through this registry. */
public final class BroadcastRegistry {
    private static BroadcastRegistry instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Insertion order decides the order of delivery, and registering the same receiver again
     * replaces its filter.
     */
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private BroadcastRegistry(Context context) {
        this.context = context;
    }

    public static synchronized BroadcastRegistry getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used, and only its application context is kept.
            instance = new BroadcastRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    // Delivers on the main thread to each receiver whose filter lists the action; false if none.
    public synchronized boolean sendBroadcast(Intent intent) {
        // The matches are gathered first, so an unregister made after this send does not stop
        // deliveries that are already posted.
        ArrayList<BroadcastReceiver> matched = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                matched.add(entry.getKey());
            }
        }
        for (BroadcastReceiver receiver : matched) {
            mainHandler.post(() -> receiver.onReceive(context, intent));
        }
        return !matched.isEmpty();
    }
}
