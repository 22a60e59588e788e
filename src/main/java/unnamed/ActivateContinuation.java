package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * After a successful fetch, activates the fetched template of a Remote Config instance, as
 * activate does.
 */
public final class ActivateContinuation implements SuccessContinuation {
    public final RemoteConfigInstance instance;

    public ActivateContinuation(RemoteConfigInstance instance) {
        this.instance = instance;
    }

    @Override
    public Task then(Object unused) {
        Task fetchedTask = instance.fetchedConfigs.get();
        Task activatedTask = instance.activatedConfigs.get();
        return Tasks.whenAllComplete(fetchedTask, activatedTask).continueWithTask(instance.executor,
                new CombinedContinuation(instance, fetchedTask, activatedTask, (byte) 5));
    }
}
