package unnamed;

/**
 * A Tink primitive built from a key's bytes (FlagId codes 3 and the AES-GCM-SIV default); the app
 * encrypts nothing with it.
 */
public final class q37 {
    public final byte[] keyBytes;

    public q37(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
