package unnamed;

/**
 * A metadata entry built by MiscUtils.toMetadataEntry: {@link UrlMetadata} points at a URL, {@link InlineMetadata}
 * carries its data.
 */
public abstract class ParsedMetadata {
    public final String first;
    public final String second;
    public final String third;

    protected ParsedMetadata(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
