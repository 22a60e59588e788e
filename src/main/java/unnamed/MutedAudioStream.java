package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Silence read in place of the microphone while it cannot be started. Timestamps advance with the
 * bytes read at the stream's rate, from the time of the first read after a reset.
 */
public final class MutedAudioStream implements AudioStreamReader {
    public final AtomicBoolean active = new AtomicBoolean();
    private final long bytesPerSecond;
    private long startNs = -1L;
    private long bytesRead;

    public MutedAudioStream(int sampleRate, int bytesPerFrame) {
        this.bytesPerSecond = (long) sampleRate * bytesPerFrame;
    }

    public void reset() {
        startNs = -1L;
        bytesRead = 0L;
    }

    @Override
    public PacketInfo read(ByteBuffer buffer) {
        if (startNs < 0L) {
            startNs = System.nanoTime();
        }
        int size = buffer.remaining();
        int position = buffer.position();
        for (int i = 0; i < size; i++) {
            buffer.put(position + i, (byte) 0);
        }
        long timestampNs = startNs + bytesRead * 1_000_000_000L / bytesPerSecond;
        bytesRead += size;
        return new PacketInfo(size, timestampNs);
    }
}
