/*
 * Runs one call on the host's analytics object with the stored value and settles a task source: a
 * null result on success, or the thrown exception on failure.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sets the Analytics user id (kind 24; null clears it) and completes completion.
 */
public final class StringArgRunnable implements Runnable {
    public final FirebaseHostApi host;
    public final String value;
    public final TaskCompletionSource completion;
    public final byte kind;

    public StringArgRunnable(FirebaseHostApi host, String value, TaskCompletionSource completion, byte kind) {
        this.host = host;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An exception from setUserId fails the task instead of escaping run, so whoever waits on
        // completion hears back.
        try {
            host.analytics.setUserId(value);
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
