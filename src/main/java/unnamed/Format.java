/*
 * Immutable snapshot of a track's format, copied field by field from a FormatBuilder. buildUpon
 * copies the fields back into a fresh builder, so a changed format can be made without touching
 * this one.
 */
package unnamed;

/**
 * Format of a media track.
 */
public final class Format {
    public final String sampleMimeType;
    public final long subsampleOffsetUs;
    public final int rotationDegrees;
    public final String codecs;
    public final int channelCount;
    public final int sampleRate;

    public Format(FormatBuilder builder) {
        this.codecs = builder.codecs;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.sampleMimeType = builder.sampleMimeType;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.rotationDegrees = builder.rotationDegrees;
    }

    public FormatBuilder buildUpon() {
        // Every field is overwritten, so none of the builder's defaults (-1, Long.MAX_VALUE)
        // survive the copy.
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = this.sampleMimeType;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        builder.rotationDegrees = this.rotationDegrees;
        builder.codecs = this.codecs;
        builder.channelCount = this.channelCount;
        builder.sampleRate = this.sampleRate;
        return builder;
    }
}
