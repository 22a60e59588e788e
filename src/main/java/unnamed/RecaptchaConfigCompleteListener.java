/*
 * Completion callback for the reCAPTCHA config fetch that hands the stored auth instance, request
 * data, activity, integrity choice and config to the holder's startRecaptchaFlow, passing source
 * along to that flow.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

/** Once the reCAPTCHA config fetch ends, either way, starts the verification flow. */
public final class RecaptchaConfigCompleteListener implements OnCompleteListener {
    private final IdTokenHolder holder;
    private final TaskCompletionSource source;
    private final FirebaseAuth auth;
    private final String requestData;
    private final Activity activity;
    private final boolean useIntegrity;
    private final RecaptchaConfig config;

    /**
     * The action argument is accepted here but not kept in a field.
     */
    public RecaptchaConfigCompleteListener(IdTokenHolder holder, TaskCompletionSource source, FirebaseAuth auth, RecaptchaAction action,
            String requestData, Activity activity, boolean useIntegrity, RecaptchaConfig config) {
        this.holder = holder;
        this.source = source;
        this.auth = auth;
        this.requestData = requestData;
        this.activity = activity;
        this.useIntegrity = useIntegrity;
        this.config = config;
    }

    @Override
    public void onComplete(Task task) {
        // The task's result is never read, so a failed config fetch still proceeds to the
        // verification flow exactly as a successful one does, with the same arguments.
        holder.startRecaptchaFlow(auth, requestData, activity, useIntegrity, false, config, source);
    }
}
