package unnamed;

/**
 * A KMS-backed AEAD key, the class the KMS-AEAD key serializer is registered for.
 */
public final class KmsAeadKey {
}
