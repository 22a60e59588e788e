package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A stage of the audio chain: configured with an input format, it takes PCM input and hands out
 * processed output.
 */
public interface AudioStage {
    ByteBuffer EMPTY = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormatSpec configure(AudioFormatSpec format) throws UnsupportedFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    long getDurationAfterSkip(long durationUs);

    void flush();

    void reset();
}
