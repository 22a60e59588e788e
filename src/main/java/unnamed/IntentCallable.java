package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Starts the app's messaging service for a received message intent (kind 2) and returns a result
 * code: -1 started, 404 no service found, 401 not allowed, 402 refused because the app is in the
 * background.
 */
public final class IntentCallable implements Callable<Integer> {
    public final Context context;
    public final Intent intent;
    public final byte kind;

    public IntentCallable(Context context, Intent intent, byte kind) {
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        // The message travels in the extras; the action and package route it to the app's service.
        Intent service = new Intent(intent).setAction("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(service);
            if (started == null) {
                Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                return 404;
            }
            return -1;
        } catch (SecurityException e) {
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
            return 401;
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
            return 402;
        }
    }
}
