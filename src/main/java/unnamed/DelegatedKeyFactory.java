package unnamed;

/** The primitive of a key whose derivation is delegated; it keeps the key for that. */
public final class DelegatedKeyFactory implements KeyPrimitive {
    public final DerivationKey key;

    private DelegatedKeyFactory(DerivationKey key) {
        this.key = key;
    }

    public static KeyPrimitive create(DerivationKey key) {
        return new DelegatedKeyFactory(key);
    }
}
