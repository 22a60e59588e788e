package unnamed;

public final class OffsetSampleStream implements SampleInput {

    public final SampleInput delegate;
    public final long offsetUs;
    public OffsetSampleStream(SampleInput stream, long offsetUs) {
        super();
        this.delegate = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void maybeThrowError() {
        SampleInput stream = this.delegate;
        stream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        SampleInput stream = this.delegate;
        return stream.isReady();
    }

    @Override
    public final int skipData(long positionUs) {
        long offset = this.offsetUs;
        long shiftedPositionUs = positionUs - offset;
        SampleInput stream = this.delegate;
        int skipped = stream.skipData(shiftedPositionUs);
        return skipped;
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleBuffer buffer, int flags) {
        SampleInput stream = this.delegate;
        int result = stream.readData(formatSlot, buffer, flags);
        // -4: a sample was read into the buffer
        if (result == -4) {
            buffer.timeUs = buffer.timeUs + this.offsetUs;
        }
        return result;
    }
}
