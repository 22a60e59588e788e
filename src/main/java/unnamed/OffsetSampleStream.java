/*
 * Wraps a SampleStream and shifts its timeline by offsetUs. Positions passed in are moved back by
 * the offset, and timestamps of samples read are moved forward by it. As a result the caller sees
 * every time offsetUs later than the delegate does.
 */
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
        this.delegate.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final int skipData(long positionUs) {
        // Converts to the delegate's time: with offsetUs 1000, skipping to 5000 asks the delegate
        // for 4000.
        return this.delegate.skipData(positionUs - this.offsetUs);
    }

    @Override
    public final int readData(PurchaseCoordinator formatSlot, BaseTask buffer, int flags) {
        int result = this.delegate.readData(formatSlot, buffer, flags);
        // -4: a sample was read into the buffer
        if (result == -4) {
            // Only a successful sample read is shifted; every other result passes through with the
            // buffer untouched.
            buffer.timeUs = buffer.timeUs + this.offsetUs;
        }
        return result;
    }
}
