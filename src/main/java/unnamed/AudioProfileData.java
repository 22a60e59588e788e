package unnamed;

/** The audio part of a camcorder profile: channel count and sample rate. */
public final class AudioProfileData {
    public final int channelCount;
    public final int sampleRate;

    public AudioProfileData(int channelCount, int sampleRate) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }
}
