package unnamed;

/** Collects the values of an audio encoder config; build checks that each one was set. */
public final class AudioConfigBuilder {
    public String mimeType;
    public int profile;
    public Timebase timebase;
    public Integer source;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int bitrate = -1;

    public AudioConfigBuilder(int unused) {
    }

    public AudioConfigBuilder build() {
        if (mimeType == null || timebase == null || source == null || sampleRate < 0 || channelCount < 0 || bitrate < 0) {
            throw new IllegalStateException("Missing required audio config properties");
        }
        return this;
    }
}
