package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Firebase Messaging preferences, where the notification-delegation setup records that it ran.
 */
public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
