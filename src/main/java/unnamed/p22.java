package unnamed;

/**
 * Variant of a KMS-AEAD key: {@link #h} TINK (ciphertexts carry the key prefix) and {@link #i}
 * NO_PREFIX.
 */
public final class p22 {
    public static final p22 h = new p22("TINK");
    public static final p22 i = new p22("NO_PREFIX");
    /** The variant's name, as error messages show it. */
    public final String b;

    private p22(String name) {
        this.b = name;
    }

    @Override
    public String toString() {
        return b;
    }
}
