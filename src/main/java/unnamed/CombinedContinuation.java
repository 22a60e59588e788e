package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Activates a Remote Config instance (kind 5) once its fetched and activated templates are read:
 * the fetched template becomes the activated one. Yields false when nothing was fetched or it is
 * already active.
 */
public final class CombinedContinuation implements Continuation {
    public final RemoteConfigInstance instance;
    public final Task fetchedTask;
    public final Task activatedTask;
    public final byte kind;

    public CombinedContinuation(RemoteConfigInstance instance, Task fetchedTask, Task activatedTask, byte kind) {
        this.instance = instance;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        Object fetched = fetchedTask.getResult();
        if (activatedTask.isSuccessful() && activatedTask.getResult() == fetched) {
            return Tasks.forResult(false);
        }
        instance.activatedConfigs.put((DefaultsHolder) fetched);
        return Tasks.forResult(true);
    }
}
