package unnamed;

/**
 * The audio settings a recording asks for; the audio-profile resolver takes it along with the
 * profile and the capture-to-encode ratio.
 */
public final class AudioSourceSettings {
}
