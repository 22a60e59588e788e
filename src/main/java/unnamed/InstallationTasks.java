package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The Installations tasks a Remote Config instance waits for before it counts as initialized:
 * the installation id, and the auth token, which no Installations server gives here.
 */
public final class InstallationTasks {
    private final Task idTask = Tasks.forResult(UUID.randomUUID().toString());
    private final Task tokenTask = Tasks.forResult(null);

    public Task getIdTask() {
        return idTask;
    }

    public Task getTokenTask() {
        return tokenTask;
    }
}
