package unnamed;

/**
 * A metadata record as received: a URL ({@link #a}) or inline data ({@link #e}), with the three
 * descriptive strings every entry keeps.
 */
public final class RawMetadata {
    public String a;
    public String b;
    public String c;
    public String d;
    public MetadataPayload e;
}
