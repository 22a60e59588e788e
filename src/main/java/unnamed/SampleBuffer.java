package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Sample arrays of a TimeStretcher (interleaved, as floats in [-1, 1]): input, output and the
 * stretched frames awaiting resampling. Converts from and to 16-bit or float PCM bytes.
 */
public final class SampleBuffer {
    public final TimeStretcher owner;
    public final boolean floatSamples;
    public float[] input = new float[0];
    public float[] output = new float[0];
    public float[] pitch = new float[0];

    public SampleBuffer(TimeStretcher owner, boolean floatSamples) {
        this.owner = owner;
        this.floatSamples = floatSamples;
    }

    public int bytesPerSample() {
        return this.floatSamples ? 4 : 2;
    }

    /** Makes room in the input for this many frames after those it holds. */
    public void ensureCapacity(int frames) {
        this.input = grow(this.input, (this.owner.inputFrames + frames) * this.owner.channels);
    }

    /** Appends byteCount bytes of PCM from the buffer to the input. */
    public void readBytes(int byteCount, ByteBuffer buffer) {
        int offset = this.owner.inputFrames * this.owner.channels;
        int samples = byteCount / bytesPerSample();
        for (int i = 0; i < samples; i++) {
            this.input[offset + i] = this.floatSamples ? buffer.getFloat() : buffer.getShort() / 32768F;
        }
    }

    /** Writes the first frames of the output to the buffer as PCM. */
    public void writeFrames(int frames, ByteBuffer buffer) {
        int samples = frames * this.owner.channels;
        for (int i = 0; i < samples; i++) {
            float value = this.output[i];
            if (this.floatSamples) {
                buffer.putFloat(value);
            } else {
                buffer.putShort((short) Math.max(-32768, Math.min(32767, Math.round(value * 32768F))));
            }
        }
    }

    public Object array() {
        return this.output;
    }

    /** Zeroes frames of input starting at a sample offset. */
    public void clearRange(int offset, int frames) {
        Arrays.fill(this.input, offset, offset + frames * this.owner.channels, 0F);
    }

    public void flush() {
        Arrays.fill(this.input, 0F);
        Arrays.fill(this.output, 0F);
        Arrays.fill(this.pitch, 0F);
    }

    static float[] grow(float[] array, int size) {
        return array.length >= size ? array : Arrays.copyOf(array, Math.max(size, array.length * 2));
    }
}
