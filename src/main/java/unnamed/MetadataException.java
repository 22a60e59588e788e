package unnamed;

/** A failure that carries the response metadata once it is known. */
public final class MetadataException extends Exception {
    public ResponseMetadata metadata;

    public MetadataException(String message) {
        super(message);
    }
}
