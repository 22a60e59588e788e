/*
 * Chains after the backend nonce request. A failed request is passed on as a failed task;
 * otherwise the IntegrityResult's token is sent to the IntegrityManager and its token task is
 * returned.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;

/** Turns the backend's integrity nonce into a Play Integrity token request. */
public final class IntegrityTokenContinuation implements Continuation<Object, Task<Object>> {
    private final IntegrityManager manager;

    public IntegrityTokenContinuation(IdTokenHolder holder, String requestData, IntegrityManager manager) {
        this.manager = manager;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (!task.isSuccessful()) {
            // Returning a failed task instead of throwing keeps the original exception as the
            // chain's failure.
            return Tasks.forException(task.getException());
        }
        return manager.requestIntegrityToken(((IntegrityResult) task.getResult()).token);
    }
}
