package unnamed;

/**
 * A Tink AES-GCM-SIV key.
 */
public final class tw6 {
    public final byte[] keyBytes;

    public tw6(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
