package unnamed;

/** Runs reCAPTCHA actions for an auth instance. */
public interface RecaptchaTaskRunner {
}
