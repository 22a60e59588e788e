package unnamed;

/** Preset values: the audio attributes preset of the sink's capabilities and the default store settings. */
public enum Presets {
    AUDIO, STORE
}
