package unnamed;

/** What app verification produced: a reCAPTCHA token, a Play Integrity token, or neither. */
public final class RecaptchaResult {
    public final String recaptchaToken;
    public final String integrityToken;
    public final String enterpriseToken;

    public RecaptchaResult(String recaptchaToken, String integrityToken, String enterpriseToken) {
        this.recaptchaToken = recaptchaToken;
        this.integrityToken = integrityToken;
        this.enterpriseToken = enterpriseToken;
    }
}
