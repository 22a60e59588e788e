package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Whether crash data may be collected; the task completes once it may. */
public final class CollectionState {
    public final TaskCompletionSource dataCollectionTask = new TaskCompletionSource();
}
