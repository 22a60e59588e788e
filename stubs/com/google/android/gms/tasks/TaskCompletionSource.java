// Stand-in for Play services Tasks (com.google.android.gms.tasks): the producer side of a Task,
// a small working replacement.
package com.google.android.gms.tasks;

/**
 * Completes its task once, with a result or an exception. The set* forms refuse a second
 * outcome with IllegalStateException; the trySet* forms report it as false.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(Exception e) {
        if (!task.trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
