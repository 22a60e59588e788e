package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Firebase Messaging task chosen by {@link #kind}. Kind 2 applies the notification-delegation
 * setting: it hands notification posting to Play services (or takes it back), records in the
 * messaging preferences that this was done, and completes the task source.
 */
public final class MessagingTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource completionSource;
    public final byte kind;

    public MessagingTask(Context context, boolean enabled, TaskCompletionSource completionSource, byte kind) {
        this.context = context;
        this.enabled = enabled;
        this.completionSource = completionSource;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
            }
            MessagingPreferences.get(context).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            completionSource.trySetResult(null);
        }
    }
}
