package unnamed;

import java.io.File;

/**
 * Where a still capture is written.
 */
public final class OutputFileSpec {
    public final File file;

    public OutputFileSpec(File file) {
        this.file = file;
    }
}
