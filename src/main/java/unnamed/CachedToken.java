package unnamed;

/**
 * An App Check debug value and where it came from: kind 0 a secret read from or generated into
 * the app's storage, 1 a secret handed in by the app, 2 a token the exchange gave for a secret.
 */
public final class CachedToken {
    public final String value;
    public final int kind;

    public CachedToken(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
