package unnamed;

/**
 * A Tink primitive built from a key's bytes (FlagId codes 3 and the AES-GCM-SIV default); the app
 * encrypts nothing with it.
 */
public final class KeyBytesPrimitive {
    public final byte[] keyBytes;

    public KeyBytesPrimitive(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
