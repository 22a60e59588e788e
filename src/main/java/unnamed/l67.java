package unnamed;

/**
 * Builds the AES-GCM-SIV primitive of a key.
 */
public final class l67 {
    private l67() {
    }

    public static q37 c(tw6 key) {
        return new q37(key.keyBytes);
    }
}
