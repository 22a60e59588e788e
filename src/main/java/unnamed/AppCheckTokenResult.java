package unnamed;

/** An App Check token, with the error met while getting it (or null). */
public final class AppCheckTokenResult {
    public final String token;

    public final TokenError error;

    public AppCheckTokenResult(String token, TokenError error) {
        this.token = token;
        this.error = error;
    }
}
