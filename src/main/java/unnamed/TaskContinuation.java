package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation a suspending call waits on while a Task completes. Kotlin code
 * cannot name kotlinx's implementation class, so this subclass gives it t() and r().
 */
public final class TaskContinuation extends CancellableContinuationImpl<Object> {
    public TaskContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** Makes the continuation follow the cancellation of its parent job. */
    public void t() {
        initCancellability();
    }

    /** The result if already resumed, else the suspension marker. */
    public Object r() {
        return getResult();
    }
}
