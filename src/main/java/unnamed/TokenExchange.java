package unnamed;

/** A token exchange for one Firebase app, named by appReference. */
public final class TokenExchange {
    public final String appReference;

    public TokenExchange(String appReference) {
        this.appReference = appReference;
    }
}
