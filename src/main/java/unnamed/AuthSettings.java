package unnamed;

/** Firebase Auth's app-verification settings. */
public final class AuthSettings {
    public boolean verificationDisabled;
    public boolean forceRecaptchaV2;
}
