/*
 * A runnable, run on some executor, that sets the Analytics collection flag on host and reports
 * the outcome through a task source the caller waits on.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Turns Analytics collection on or off (kind 0) and completes completion.
 */
public final class BooleanArgRunnable implements Runnable {
    public final FirebaseHostApi host;
    public final boolean enabled;
    public final TaskCompletionSource completion;
    public final byte kind;

    public BooleanArgRunnable(FirebaseHostApi host, boolean enabled, TaskCompletionSource completion, byte kind) {
        this.host = host;
        this.enabled = enabled;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A throw from the Analytics call is caught and set on completion, so the waiting task
        // fails instead of the thread.
        try {
            host.analytics.setAnalyticsCollectionEnabled(enabled);
            // A null result only marks success, because the call itself returns nothing.
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
