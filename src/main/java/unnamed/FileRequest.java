package unnamed;

/** The file saver's request: a file name, its extension, whether to keep that extension, and the bytes. */
public final class FileRequest {
    public final String fileName;
    public final String extension;
    public final boolean keepExtension;
    public final byte[] bytes;

    public FileRequest(String fileName, String extension, boolean keepExtension, byte[] bytes) {
        this.fileName = fileName;
        this.extension = extension;
        this.keepExtension = keepExtension;
        this.bytes = bytes;
    }
}
