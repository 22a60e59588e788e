/*
 * Forwards a failed reCAPTCHA step's exception to the shared completion source.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Fails the verification with the reCAPTCHA flow's error. */
public final class RecaptchaFailureListener implements OnFailureListener {
    private final TaskCompletionSource source;

    public RecaptchaFailureListener(IdTokenHolder holder, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onFailure(Exception e) {
        // trySetException does nothing if the task is already complete, so a late failure does not
        // throw.
        source.trySetException(e);
    }
}
