package unnamed;

/**
 * Parameters of a KMS-backed AEAD key, the class the KMS-AEAD format serializer is registered for.
 */
public final class KmsAeadParameters {
}
