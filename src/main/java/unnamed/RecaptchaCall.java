package unnamed;

import com.google.android.gms.tasks.Task;

/** A call that needs a reCAPTCHA token; withToken runs it with the token given. */
public interface RecaptchaCall {
    Task<?> withToken(String token);
}
