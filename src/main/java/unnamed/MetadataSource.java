package unnamed;

/** Gives the response metadata, or null when there is none. */
public final class MetadataSource {
    public ResponseMetadata metadata;
}
