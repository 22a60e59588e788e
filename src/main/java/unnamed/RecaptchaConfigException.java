package unnamed;

/** Fetching the reCAPTCHA configuration failed. */
public final class RecaptchaConfigException extends Exception {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
