// Stand-in for Play services Tasks (com.google.android.gms.tasks): a small working replacement of
// the Task result holder, with listeners, continuations and main-looper dispatch.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The eventual outcome of an asynchronous job: a result, an exception or a cancellation, set once.
 * Listeners added without an executor run on the main looper; each listener runs once, after
 * completion, whether it was added before or after.
 */
public class Task<TResult> {
    static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    // Created through Tasks and TaskCompletionSource only.
    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** The failure, or null while running, after success and after cancellation. */
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Throws IllegalStateException while running, and wraps a failure in an unchecked exception. */
    public TResult getResult() {
        synchronized (lock) {
            checkFinished();
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    /**
     * Like getResult(), but a failure of the given type is thrown as is. Declared without a throws
     * clause so that callers holding a raw Task can use it; the exception is rethrown unchecked.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) {
        synchronized (lock) {
            checkFinished();
            if (exceptionType.isInstance(exception)) {
                throw Task.<RuntimeException>rethrow(exception);
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenDone(MAIN_THREAD, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }

    /** The continuation sees this task however it ended; what it returns or throws becomes the new task's outcome. */
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(unwrap(e));
            }
        });
        return next;
    }

    /** Like continueWith, but the continuation returns a task whose outcome the new task takes. */
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(unwrap(e));
            }
        });
        return next;
    }

    /** Runs only after success; a failure or cancellation passes straight to the new task. */
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            if (isCanceled()) {
                next.trySetCanceled();
                return;
            }
            Exception failure = getException();
            if (failure != null) {
                next.trySetException(failure);
                return;
            }
            try {
                next.follow(continuation.then(result));
            } catch (Exception e) {
                next.trySetException(unwrap(e));
            }
        });
        return next;
    }

    boolean trySetResult(TResult value) {
        return finish(value, null, false);
    }

    boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return finish(null, e, false);
    }

    boolean trySetCanceled() {
        return finish(null, null, true);
    }

    // Takes the outcome of another task once it is done; a missing task is a failure.
    private void follow(Task<TResult> source) {
        if (source == null) {
            trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenDone(DIRECT, () -> {
            if (source.isCanceled()) {
                trySetCanceled();
            } else if (source.getException() != null) {
                trySetException(source.getException());
            } else {
                trySetResult(source.result);
            }
        });
    }

    private boolean finish(TResult value, Exception failure, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = cancel;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                waiting.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    private void checkFinished() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    // A continuation that called getResult() on a failed task fails with the original exception.
    private static Exception unwrap(Exception e) {
        if (e instanceof ExecutionFailure && e.getCause() instanceof Exception) {
            return (Exception) e.getCause();
        }
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /** Thrown by getResult() for a failed task; the cause is the task's exception. */
    static final class ExecutionFailure extends RuntimeException {
        ExecutionFailure(Exception cause) {
            super(cause);
        }
    }
}
