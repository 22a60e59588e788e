package unnamed;

/**
 * Builds the AES-GCM-SIV primitive of a key.
 */
public final class AesGcmSiv {
    private AesGcmSiv() {
    }

    public static KeyBytesPrimitive create(AesGcmSivKey key) {
        return new KeyBytesPrimitive(key.keyBytes);
    }
}
