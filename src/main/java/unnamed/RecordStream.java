package unnamed;

import android.media.AudioRecord;

import java.nio.ByteBuffer;

/** The microphone stream over an AudioRecord. */
public final class RecordStream implements AudioStreamReader {
    private final AudioRecord record;

    public RecordStream(AudioRecord record) {
        this.record = record;
    }

    /** Throws StreamStartException when the recorder does not start recording. */
    public void start() throws StreamStartException {
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            throw new StreamStartException("Unable to start AudioRecord: " + e.getMessage());
        }
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            throw new StreamStartException("Unable to start AudioRecord with state: " + record.getRecordingState());
        }
    }

    /** Reads into the buffer from its position, leaving the position where it was. */
    @Override
    public PacketInfo read(ByteBuffer buffer) {
        int size = record.read(buffer, buffer.remaining());
        return new PacketInfo(size, System.nanoTime());
    }
}
