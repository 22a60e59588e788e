package unnamed;

/**
 * A paywall font fetched from a URL: its family or file name and its URL.
 */
public final class DownloadableFont {
    public final String name;
    public final String url;

    public DownloadableFont(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
