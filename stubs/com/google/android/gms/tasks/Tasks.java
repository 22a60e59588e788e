// Stand-in for Play services Tasks (com.google.android.gms.tasks): factories for finished, called
// and combined tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds tasks: already finished, run on an executor, or waiting for several others. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.trySetResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.trySetException(e);
        return task;
    }

    /** Runs the callable on the executor; its value or exception becomes the task's outcome. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /**
     * Succeeds once every task has succeeded. If any failed, fails with an ExecutionException
     * whose cause is the first failure; otherwise, if any was cancelled, is cancelled.
     */
    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        List<Task<?>> list = Arrays.asList(tasks);
        onAllDone(list, () -> {
            int failed = 0;
            Exception first = null;
            boolean anyCanceled = false;
            for (Task<?> t : list) {
                if (t.isCanceled()) {
                    anyCanceled = true;
                } else if (t.getException() != null) {
                    failed++;
                    if (first == null) {
                        first = t.getException();
                    }
                }
            }
            if (first != null) {
                all.trySetException(new ExecutionException(failed + " out of " + list.size()
                        + " underlying tasks failed", first));
            } else if (anyCanceled) {
                all.trySetCanceled();
            } else {
                all.trySetResult(null);
            }
        });
        return all;
    }

    /** Succeeds, once every task has finished in any way, with the tasks themselves in order. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        Task<List<Task<?>>> all = new Task<>();
        List<Task<?>> list = Arrays.asList(tasks);
        onAllDone(list, () -> all.trySetResult(list));
        return all;
    }

    private static void onAllDone(List<Task<?>> tasks, Runnable done) {
        if (tasks.isEmpty()) {
            done.run();
            return;
        }
        AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (Task<?> t : tasks) {
            t.addOnCompleteListener(Task.DIRECT, finished -> {
                if (remaining.decrementAndGet() == 0) {
                    done.run();
                }
            });
        }
    }
}
