package unnamed;

/** Parameters of a derived key: hash function, key size in bytes and output variant. */
public final class KeyParameters {
    public final HashType hashType;
    public final int keySize;
    public final KmsAeadVariant variant;

    public KeyParameters(HashType hashType, int keySize, KmsAeadVariant variant) {
        this.hashType = hashType;
        this.keySize = keySize;
        this.variant = variant;
    }
}
