package unnamed;

import java.io.File;

/**
 * One downloaded font file of a cached font.
 */
public final class DownloadedFontFile {
    public final File file;

    public DownloadedFontFile(File file) {
        this.file = file;
    }
}
