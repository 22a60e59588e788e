package unnamed;

/**
 * App Check's token storage; the kind tells which store it is (1: the debug provider's).
 */
public final class TokenStorage {
    public final byte kind;

    public TokenStorage(byte kind) {
        this.kind = kind;
    }
}
