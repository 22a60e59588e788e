package unnamed;

/**
 * Builds the primitive of a SymmetricKey.
 */
public final class SymmetricKeyPrimitives {
    private SymmetricKeyPrimitives() {
    }

    public static Object create(SymmetricKey key) {
        return new KeyBytesPrimitive(key.keyBytes);
    }
}
