package unnamed;

/**
 * A font download request: the URL and the font name. Equal requests share a cache entry.
 */
public final class FontDownloadRequest {
    public final String url;
    public final String name;

    public FontDownloadRequest(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontDownloadRequest)) return false;
        FontDownloadRequest other = (FontDownloadRequest) obj;
        return url.equals(other.url) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return 31 * url.hashCode() + name.hashCode();
    }
}
