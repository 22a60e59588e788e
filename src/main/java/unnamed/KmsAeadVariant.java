package unnamed;

/**
 * Variant of a KMS-AEAD key: {@link #TINK} (ciphertexts carry the key prefix) and {@link #NO_PREFIX}.
 */
public final class KmsAeadVariant {
    public static final KmsAeadVariant TINK = new KmsAeadVariant("TINK");
    public static final KmsAeadVariant NO_PREFIX = new KmsAeadVariant("NO_PREFIX");
    /** The variant's name, as error messages show it. */
    public final String name;

    private KmsAeadVariant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
