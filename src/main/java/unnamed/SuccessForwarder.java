package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Watches a download's success: if the stream ended without completing the source, the source
 * fails, so its caller always gets an answer.
 */
public final class SuccessForwarder implements OnSuccessListener {
    public final TaskCompletionSource completionSource;
    public final byte kind;

    public SuccessForwarder(TaskCompletionSource completionSource, byte kind) {
        this.completionSource = completionSource;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (!completionSource.getTask().isComplete()) {
            completionSource.trySetException(new StorageException("unknown", "The download ended without any data being read."));
        }
    }
}
