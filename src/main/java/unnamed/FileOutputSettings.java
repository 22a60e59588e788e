package unnamed;

/**
 * The output options of a recording to a file.
 */
public final class FileOutputSettings {
    public final FileOutputData data;

    public FileOutputSettings(FileOutputData data) {
        this.data = data;
    }
}
