/*
 * Runs on an executor to set one Analytics user property through host and report the outcome to a
 * task: success completes it with null, and a thrown exception fails it with that exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Sets an Analytics user property (kind 3; a null value removes it) and completes completion.
 */
public final class TwoStringRunnable implements Runnable {
    public final FirebaseHostApi host;
    public final String name;
    public final String value;
    public final TaskCompletionSource completion;
    public final byte kind;

    public TwoStringRunnable(FirebaseHostApi host, String name, String value, TaskCompletionSource completion, byte kind) {
        this.host = host;
        this.name = name;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without this catch a failing call would leave completion unset; only Exception is
        // caught, so an Error still propagates.
        try {
            host.analytics.setUserProperty(name, value);
            completion.setResult(null);
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
