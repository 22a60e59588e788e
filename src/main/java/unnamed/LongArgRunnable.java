/*
 * Sets the Analytics session timeout to value milliseconds on the host and reports the result
 * through the task completion source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sets the Analytics session timeout in milliseconds (kind 4) and completes completion.
 */
public final class LongArgRunnable implements Runnable {
    public final FirebaseHostApi host;
    public final long value;
    public final TaskCompletionSource completion;
    public final byte kind;

    public LongArgRunnable(FirebaseHostApi host, long value, TaskCompletionSource completion, byte kind) {
        this.host = host;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any exception from the call fails the task instead of escaping run, so the waiting side
        // hears back either way; success completes it with null.
        try {
            host.analytics.setSessionTimeoutDuration(value);
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
