package unnamed;

/**
 * The serializing function of a Tink serializer; {@link #kind} 25 writes the KMS-AEAD key format
 * and 26 the KMS-AEAD key.
 */
public final class TinkSerializeFunction {
    public final byte kind;

    public TinkSerializeFunction(byte kind) {
        this.kind = kind;
    }
}
