package unnamed;

/**
 * A metadata record as received: a URL ({@link #url}) or inline data ({@link #data}), with the three
 * descriptive strings every entry keeps.
 */
public final class RawMetadata {
    public String url;
    public String first;
    public String second;
    public String third;
    public MetadataPayload data;
}
