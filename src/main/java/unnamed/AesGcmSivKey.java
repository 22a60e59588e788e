package unnamed;

/**
 * A Tink AES-GCM-SIV key.
 */
public final class AesGcmSivKey {
    public final byte[] keyBytes;

    public AesGcmSivKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
