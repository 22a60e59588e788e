/*
 * Pairs a recorder's video and audio settings; both fields are final and stored as given, with no
 * null check.
 */
package unnamed;

/**
 * A recorder's video and audio settings.
 */
public final class MediaSettings {
    public final VideoSettings videoSettings;
    public final AudioSettings audioSettings;

    public MediaSettings(VideoSettings videoSettings, AudioSettings audioSettings) {
        this.videoSettings = videoSettings;
        this.audioSettings = audioSettings;
    }
}
