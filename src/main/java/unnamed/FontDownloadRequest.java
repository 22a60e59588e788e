package unnamed;

/**
 * A font download request: the URL (a) and the font name (b). Equal requests share a cache entry.
 */
public final class FontDownloadRequest {
    public final String a;
    public final String b;

    public FontDownloadRequest(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontDownloadRequest)) return false;
        FontDownloadRequest other = (FontDownloadRequest) obj;
        return a.equals(other.a) && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}
