package unnamed;

/**
 * The public half of an l17 key pair.
 */
public final class mb6 {
    private final byte[] publicKey;

    public mb6(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public byte[] b() {
        return publicKey;
    }
}
