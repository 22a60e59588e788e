/*
 * Completes source after a Play Integrity token task. On success it sets a RecaptchaResult that
 * holds only the token string. On failure it hands the same source to the holder, which launches
 * the reCAPTCHA activity.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

/** Answers with the Play Integrity token, or falls back to the reCAPTCHA activity when it failed. */
public final class IntegrityCompleteListener implements OnCompleteListener {
    private final IdTokenHolder holder;
    private final TaskCompletionSource source;
    private final FirebaseAuth auth;
    private final Activity activity;

    public IntegrityCompleteListener(IdTokenHolder holder, TaskCompletionSource source, FirebaseAuth auth, RecaptchaConfig config, Activity activity) {
        this.holder = holder;
        this.source = source;
        this.auth = auth;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // trySetResult returns false instead of throwing when source has already been
            // completed.
            source.trySetResult(new RecaptchaResult(null, (String) task.getResult(), null));
        } else {
            // The same source is passed on, so the reCAPTCHA flow completes the task the caller is
            // already waiting on.
            holder.launchRecaptchaActivity(auth, activity, source);
        }
    }
}
