/*
 * Declares how input buffers reach a codec: by index, with size, presentation time in microseconds
 * and flags, either plain or with per-sample crypto info, plus start, flush, parameter and
 * shutdown control.
 */
package unnamed;

import android.os.Bundle;

/** Queues input buffers into a codec. */
public interface InputBufferQueue {
    void start();

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, SampleCryptoInfo info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void flush();

    void waitUntilQueued() throws InterruptedException;

    void throwPendingError();

    void shutdown();
}
