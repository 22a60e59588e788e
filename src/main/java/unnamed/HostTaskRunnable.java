package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An Analytics call without arguments: kind 1 reads the app instance id, kind 0 the session id,
 * the two-argument form resets the analytics data. Completes completion with the value or the
 * failure.
 */
public final class HostTaskRunnable implements Runnable {
    public final TaskCompletionSource completion;
    public final FirebaseHostApi host;
    public final byte kind;

    public HostTaskRunnable(TaskCompletionSource completion, FirebaseHostApi host, byte kind) {
        this.completion = completion;
        this.host = host;
        this.kind = kind;
    }

    public HostTaskRunnable(FirebaseHostApi host, TaskCompletionSource completion) {
        this(completion, host, (byte) 2);
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                completion.setResult(host.analytics.getAppInstanceId().getResult());
            } else if (kind == 0) {
                completion.setResult(host.analytics.getSessionId().getResult());
            } else {
                host.analytics.resetAnalyticsData();
                completion.setResult(null);
            }
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
