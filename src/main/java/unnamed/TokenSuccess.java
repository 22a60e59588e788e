package unnamed;

/** A token response that gave tokens for a user. */
public final class TokenSuccess {
    public final TokenSet tokens;
    public final String userId;

    public TokenSuccess(TokenSet tokens, String userId) {
        this.tokens = tokens;
        this.userId = userId;
    }
}
