package unnamed;

/**
 * Builds the AES-GCM-SIV primitive of a key.
 */
public final class AesGcmSiv {
    private AesGcmSiv() {
    }

    public static KeyBytesPrimitive c(AesGcmSivKey key) {
        return new KeyBytesPrimitive(key.keyBytes);
    }
}
