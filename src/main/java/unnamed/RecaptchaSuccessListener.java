/*
 * Completes the shared source with a RecaptchaResult carrying the flow's token as the reCAPTCHA
 * token.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Answers the verification with the token the reCAPTCHA flow returned. */
public final class RecaptchaSuccessListener implements OnSuccessListener {
    private final TaskCompletionSource source;

    public RecaptchaSuccessListener(IdTokenHolder holder, TaskCompletionSource source, byte kind) {
        this.source = source;
    }

    @Override
    public void onSuccess(Object token) {
        // The integrity and enterprise tokens stay null, and the cast requires the flow to succeed
        // with a String.
        source.trySetResult(new RecaptchaResult((String) token, null, null));
    }
}
