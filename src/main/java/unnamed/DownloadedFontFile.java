package unnamed;

import java.io.File;

/**
 * One downloaded font file (c) of a cached font.
 */
public final class DownloadedFontFile {
    public final File c;

    public DownloadedFontFile(File c) {
        this.c = c;
    }
}
