package unnamed;

/**
 * A paywall font fetched from a URL: its family or file name (a) and its URL (b).
 */
public final class DownloadableFont {
    public final String a;
    public final String b;

    public DownloadableFont(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
