package unnamed;

/** The audio part of a recorder's media settings; the recorder passes it through unchanged. */
public final class AudioSettings {
}
