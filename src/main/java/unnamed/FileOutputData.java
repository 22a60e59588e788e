package unnamed;

import java.io.File;

/**
 * A file recording's target: size and duration limits (0: none) and the file.
 */
public final class FileOutputData {
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final File file;

    public FileOutputData(long fileSizeLimit, long durationLimitMillis, File file) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }
}
