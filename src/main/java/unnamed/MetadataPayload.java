package unnamed;

/**
 * Inline data carried by a metadata record in place of a URL.
 */
public final class MetadataPayload {
}
