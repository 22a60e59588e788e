/*
 * Fails a Play services completion source with the error a failure listener receives;
 * trySetException leaves an already completed source as it is instead of throwing.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Fails a completion source with a download's failure.
 */
public final class FailureForwarder implements OnFailureListener {
    public final TaskCompletionSource completionSource;

    public FailureForwarder(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public void onFailure(Exception e) {
        completionSource.trySetException(e);
    }
}
