package unnamed;

/**
 * A recorder's video settings: quality selector, target bitrate and aspect ratio; UNSPECIFIED
 * leaves a number to the recorder.
 */
public final class VideoSettings {
    public static final int UNSPECIFIED = -1;

    public final QualityPreference qualitySelector;
    public final int bitrate;
    public final int aspectRatio;

    public VideoSettings(QualityPreference qualitySelector, int bitrate, int aspectRatio) {
        this.qualitySelector = qualitySelector;
        this.bitrate = bitrate;
        this.aspectRatio = aspectRatio;
    }
}
