package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Releases a background intent's wake lock once the service has finished with the intent. */
public final class IntentCompleteListener implements OnCompleteListener {
    public final Intent intent;
    public final byte kind;

    public IntentCompleteListener(Intent intent, byte kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
