package unnamed;

/**
 * A Tink key whose primitive SymmetricKeyPrimitives builds (FlagId code 3).
 */
public final class SymmetricKey {
    public final byte[] keyBytes;

    public SymmetricKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
