package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A task listener chosen by {@link #kind}. Kind 0 resumes a coroutine suspended in
 * MiscUtils.await with the task's outcome: its exception, a cancellation, or its result.
 */
public final class TaskAwaitListener implements OnCompleteListener {
    public final CancellableContinuation continuation;
    public final byte kind;

    public TaskAwaitListener(CancellableContinuation continuation, byte kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
