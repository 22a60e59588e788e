package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * After a message intent was handed to the service: when Android O or later refused to start the
 * service from the background (402), the intent is delivered by binding to the service instead.
 * Any other result is passed on.
 */
public final class IntentContinuation implements Continuation<Integer, Task<Integer>> {
    public final Context context;
    public final Intent intent;
    public final boolean isForeground;

    public IntentContinuation(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public final Task<Integer> then(Task<Integer> task) {
        if (SdkChecks.isAtLeastO() && task.getResult() == 402) {
            return SharedHolder.bindToService(context, intent, isForeground);
        }
        return task;
    }
}
