package unnamed;

/**
 * The parsing function of a Tink parser; {@link #kind} 25 reads the KMS-AEAD key format and 26 the
 * KMS-AEAD key.
 */
public final class TinkParseFunction {
    public final byte kind;

    public TinkParseFunction(byte kind) {
        this.kind = kind;
    }
}
