package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An encoder input buffer, handed out to be filled. It ends once, either submitted with its
 * presentation time or cancelled; `submitted` turns true at either end.
 */
public final class EncoderInputBuffer {
    public final ByteBuffer byteBuffer;
    public final AtomicBoolean submitted = new AtomicBoolean();
    public long presentationTimeUs;
    public boolean canceled;

    public EncoderInputBuffer(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    public void setPresentationTimeUs(long presentationTimeUs) {
        if (submitted.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        this.presentationTimeUs = presentationTimeUs;
    }

    /** False if the buffer had already ended. */
    public boolean submit() {
        return submitted.compareAndSet(false, true);
    }

    /** False if the buffer had already ended. */
    public boolean cancel() {
        if (submitted.compareAndSet(false, true)) {
            canceled = true;
            return true;
        }
        return false;
    }
}
