package unnamed;

/**
 * A set of mode flags chosen by its kind byte; SharedHelpers.defaultMode holds kind 20.
 */
public final class ModeFlags {
    public final byte kind;

    public ModeFlags(byte kind) {
        this.kind = kind;
    }
}
