package unnamed;

import java.util.List;

/**
 * A cached font: its name (a) and its downloaded files (b, DownloadedFontFile entries).
 */
public final class CachedFont {
    public final String a;
    public final List<?> b;

    public CachedFont(String a, List<?> b) {
        this.a = a;
        this.b = b;
    }
}
