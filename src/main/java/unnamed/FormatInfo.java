package unnamed;

/**
 * What the in-app muxer keeps of a track's MediaFormat.
 */
public final class FormatInfo {
    public final String mimeType;
    public final boolean isVideo;

    public FormatInfo(String mimeType) {
        this.mimeType = mimeType;
        this.isVideo = mimeType.startsWith("video/");
    }
}
