package unnamed;

/**
 * A metadata entry that points at a URL.
 */
public final class UrlMetadata extends ParsedMetadata {
    public final String url;

    public UrlMetadata(String first, String second, String url, String third) {
        super(first, second, third);
        this.url = url;
    }
}
