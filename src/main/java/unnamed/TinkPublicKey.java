package unnamed;

/**
 * The public half of a TinkKeyPair.
 */
public final class TinkPublicKey {
    private final byte[] publicKey;

    public TinkPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] getBytes() {
        return publicKey;
    }
}
