package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Once the tasks it waited for finish, yields the result of one of them (kind 4).
 */
public final class TaskResultContinuation implements Continuation {
    public final Task source;
    public final byte kind;

    public TaskResultContinuation(Task source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return source.getResult();
    }
}
