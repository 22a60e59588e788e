/*
 * Completes the caller's task from the result broadcast, then tears itself down so the shared
 * state no longer points at it.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Waits for the reCAPTCHA activity's result broadcast: extra "recaptchaToken" on success, else
 * "error". It then unregisters and ends the flow.
 */
public final class RecaptchaResultReceiver extends BroadcastReceiver {
    private final RecaptchaFlowState state;
    private final Activity activity;
    private final TaskCompletionSource source;

    public RecaptchaResultReceiver(RecaptchaFlowState state, Activity activity, TaskCompletionSource source) {
        this.state = state;
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("recaptchaToken");
        if (token != null) {
            source.trySetResult(token);
        } else {
            // Without a token, the task fails with an internal-error AuthError whose message is
            // the error extra, which may itself be null.
            source.trySetException(new AuthError("ERROR_INTERNAL_ERROR", intent.getStringExtra("error")));
        }
        // Unregistering and clearing state run after either branch, so a later broadcast no longer
        // reaches this receiver and the state shows no flow running.
        BroadcastRegistry.getInstance(activity).unregisterReceiver(this);
        state.inProgress = false;
        state.receiver = null;
    }
}
