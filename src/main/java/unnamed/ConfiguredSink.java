package unnamed;

/** The audio sink built from a {@link SinkBuilder}. */
public final class ConfiguredSink {
    public final SinkBuilder settings;

    public ConfiguredSink(SinkBuilder settings) {
        this.settings = settings;
    }
}
