package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Last step of an App Check token request (kind 16): the exchanged token becomes the result.
 */
public final class TaskTransform implements SuccessContinuation<Object, Object> {
    public final byte kind;

    public TaskTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Task<Object> then(Object result) {
        return Tasks.forResult(result);
    }
}
