package unnamed;

/** The tokens a token response carries; only the access token is required. */
public final class TokenSet {
    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    public TokenSet(String accessToken, String refreshToken, String idToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }
}
