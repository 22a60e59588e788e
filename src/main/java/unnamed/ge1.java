package unnamed;

import java.io.File;

/**
 * One downloaded font file (c) of a cached font.
 */
public final class ge1 {
    public final File c;

    public ge1(File c) {
        this.c = c;
    }
}
