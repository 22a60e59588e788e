package unnamed;

public final class OffsetSampleStream implements SampleStream {

    public final SampleStream delegate;
    public final long offsetUs;
    public OffsetSampleStream(SampleStream stream, long offsetUs) {
        super();
        this.delegate = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void maybeThrowError() {
        SampleStream stream = this.delegate;
        stream.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        SampleStream stream = this.delegate;
        return stream.isReady();
    }

    @Override
    public final int skipData(long positionUs) {
        long offset = this.offsetUs;
        long shiftedPositionUs = positionUs - offset;
        SampleStream stream = this.delegate;
        int skipped = stream.skipData(shiftedPositionUs);
        return skipped;
    }

    @Override
    public final int readData(PurchaseCoordinator formatSlot, BaseTask buffer, int flags) {
        SampleStream stream = this.delegate;
        int result = stream.readData(formatSlot, buffer, flags);
        // -4: a sample was read into the buffer
        if (result == -4) {
            buffer.timeUs = buffer.timeUs + this.offsetUs;
        }
        return result;
    }
}
