package unnamed;

import java.util.List;

/**
 * A cached font: its name and its downloaded files (DownloadedFontFile entries).
 */
public final class CachedFont {
    public final String name;
    public final List<?> files;

    public CachedFont(String name, List<?> files) {
        this.name = name;
        this.files = files;
    }
}
