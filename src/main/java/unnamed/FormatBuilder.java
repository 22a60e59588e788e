package unnamed;

/**
 * Mutable values a Format is built from; Long.MAX_VALUE means no subsample offset.
 */
public final class FormatBuilder {
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int rotationDegrees;
    public String codecs;
    // -1: not known.
    public int channelCount = -1;
    public int sampleRate = -1;
}
