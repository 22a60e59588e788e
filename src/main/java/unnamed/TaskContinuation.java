package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The cancellable continuation a suspending call waits on while a Task completes. Kotlin code
 * cannot name kotlinx's implementation class, so this subclass gives it followParentCancellation() and resultOrSuspended().
 */
public final class TaskContinuation extends CancellableContinuationImpl<Object> {
    public TaskContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** Makes the continuation follow the cancellation of its parent job. */
    public void followParentCancellation() {
        initCancellability();
    }

    /** The result if already resumed, else the suspension marker. */
    public Object resultOrSuspended() {
        return getResult();
    }
}
