package unnamed;

/** The result of a token request: the token, or null. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
