/*
 * Time-stretches and pitch-shifts 16-bit or float PCM through a TimeStretcher as one stage of an
 * audio chain. configure records a pending format, and flush applies it and either creates or
 * clears the stretcher. queueInput copies bytes into the stretcher's sample buffer and processes
 * them, and getOutput drains processed frames into a reusable direct buffer. queueEndOfStream pads
 * with silence and trims output to the expected length, after which isEnded turns true once every
 * output frame has been taken. queueInput needs a stretcher, and only flush creates one, and only
 * while the stage is active.
 */
package unnamed;

import android.media.AudioFormat;

import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SpeedAdjustingAudioProcessor implements AudioStage {
    public float pitch;
    public float speed;
    /**
     * Formats from configure wait here until flush copies them into inputFormat and outputFormat.
     */
    public AudioFormatSpec pendingInputFormat;
    public AudioFormatSpec pendingOutputFormat;
    public AudioFormatSpec inputFormat;
    public AudioFormatSpec outputFormat;
    /**
     * Set by configure so that the next active flush builds a new stretcher instead of clearing
     * the existing one.
     */
    public boolean pendingStreamRecreation;
    public TimeStretcher stream;
    /**
     * Reused by getOutput and replaced only when too small; outputBuffer is what the next
     * getOutput hands out, and it is handed out once.
     */
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    /**
     * Byte totals since the last flush, which getDurationAfterSkip uses to relate output time to
     * input time.
     */
    public long inputBytes;
    public long outputBytes;
    public boolean ended;

    public SpeedAdjustingAudioProcessor() {
        reset();
    }

    @Override
    public final boolean isEnded() {
        // Ending needs both the end-of-stream call and a stretcher that holds zero bytes of
        // output.
        if (!this.ended) return false;
        TimeStretcher stretcher = this.stream;
        if (stretcher != null) {
            Assertions.checkState(stretcher.outputFrames >= 0);
            int outputSamples = stretcher.outputFrames * stretcher.channels;
            if (stretcher.samples.bytesPerSample() * outputSamples != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ByteBuffer getOutput() {
        TimeStretcher stretcher = this.stream;
        if (stretcher != null) {
            SampleBuffer samples = stretcher.samples;
            int channels = stretcher.channels;
            Assertions.checkState(stretcher.outputFrames >= 0);
            int outputSamples = stretcher.outputFrames * channels;
            int outputSize = samples.bytesPerSample() * outputSamples;
            // Example: 100 frames of stereo at 2 bytes per sample need 400 bytes; a buffer with
            // capacity of at least 400 is cleared and reused, and a smaller one is replaced.
            if (outputSize > 0) {
                if (this.buffer.capacity() < outputSize) {
                    this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                } else {
                    ((Buffer) this.buffer).clear();
                }
                ByteBuffer target = this.buffer;
                Assertions.checkState(stretcher.outputFrames >= 0);
                // After the buffer is cleared or replaced it has room for outputSize bytes, so
                // this minimum comes to every pending frame.
                int frames = Math.min(target.remaining() / (samples.bytesPerSample() * channels), stretcher.outputFrames);
                samples.writeFrames(frames, target);
                stretcher.outputFrames -= frames;
                // Move the frames that did not fit to the front of the sample array.
                System.arraycopy(samples.array(), frames * channels, samples.array(), 0, stretcher.outputFrames * channels);
                ((Buffer) this.buffer).flip();
                this.outputBytes += outputSize;
                this.outputBuffer = this.buffer;
            }
        }
        ByteBuffer output = this.outputBuffer;
        // Each output is handed out once; the next call returns EMPTY unless more frames were
        // drained.
        this.outputBuffer = AudioStage.EMPTY;
        return output;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // Empty input changes nothing, not even the byte count.
        if (!inputBuffer.hasRemaining()) {
            return;
        }
        TimeStretcher stretcher = this.stream;
        // Throws NullPointerException if no stretcher exists yet, which is the case until an
        // active flush has run.
        stretcher.getClass();
        this.inputBytes += inputBuffer.remaining();
        int byteCount = inputBuffer.remaining();
        int channels = stretcher.channels;
        SampleBuffer samples = stretcher.samples;
        // Example: 4096 bytes of stereo at 2 bytes per sample give 4096 / (2 * 2) = 1024 frames.
        int frames = byteCount / (samples.bytesPerSample() * channels);
        samples.ensureCapacity(frames);
        samples.readBytes(byteCount, inputBuffer);
        stretcher.inputFrames += frames;
        stretcher.processInput();
    }

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec format) throws UnsupportedFormatException {
        int encoding = format.encoding;
        // Only 16-bit and float PCM are accepted; any other encoding throws before the pending
        // state changes.
        if (encoding != AudioFormat.ENCODING_PCM_16BIT && encoding != AudioFormat.ENCODING_PCM_FLOAT) {
            throw new UnsupportedFormatException(format);
        }
        int sampleRate = format.sampleRate;
        this.pendingInputFormat = format;
        // The output keeps the input's sample rate, channel count and encoding, and nothing takes
        // effect until flush.
        AudioFormatSpec output = this.pendingOutputFormat = new AudioFormatSpec(sampleRate, format.channelCount, encoding);
        this.pendingStreamRecreation = true;
        return output;
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher stretcher = this.stream;
        if (stretcher != null) {
            int inputFrames = stretcher.inputFrames;
            float streamSpeed = stretcher.speed;
            float streamPitch = stretcher.pitch;
            double rateScale = stretcher.rate * streamPitch;
            int pendingCopy = stretcher.pendingCopyFrames;
            // Output length expected without the padding: 1000 input frames with no pending copy,
            // speed 2, pitch 1, rate 1 and zero error give 1000 / 2 + 0.5, truncated to 500
            // frames, added to the frames already output.
            int expectedOutputFrames = stretcher.outputFrames + (int) (((double) (inputFrames - pendingCopy) / (streamSpeed / streamPitch) + pendingCopy + stretcher.speedError + stretcher.pitchFrames) / rateScale + 0.5);
            stretcher.speedError = 0.0;
            SampleBuffer samples = stretcher.samples;
            // Pad with silence so the remaining input gets processed.
            int silenceFrames = stretcher.maxRequiredFrames << 1;
            samples.ensureCapacity(inputFrames + silenceFrames);
            samples.clearRange(inputFrames * stretcher.channels, silenceFrames);
            stretcher.inputFrames += silenceFrames;
            stretcher.processInput();
            // Caps the output at the expected count so the silence adds no extra frames; a
            // negative expectation caps it at zero.
            if (stretcher.outputFrames > expectedOutputFrames) {
                stretcher.outputFrames = Math.max(expectedOutputFrames, 0);
            }
            // Input counters are cleared, so the stretcher holds only output frames until they are
            // drained.
            stretcher.inputFrames = 0;
            stretcher.pendingCopyFrames = 0;
            stretcher.pitchFrames = 0;
        }
        this.ended = true;
    }

    @Override
    public final long getDurationAfterSkip(long durationUs) {
        // With fewer than 1024 output bytes the duration is simply divided by speed: 1,000,000 us
        // at speed 2 gives 500,000.
        if (this.outputBytes < 1024L) {
            return (long) ((double) durationUs / this.speed);
        }
        long processedInput = this.inputBytes;
        TimeStretcher stretcher = this.stream;
        stretcher.getClass();
        int pendingSamples = stretcher.inputFrames * stretcher.channels;
        // Subtracts the bytes still waiting in the stretcher, so only consumed input enters the
        // ratio.
        long consumedInput = processedInput - stretcher.samples.bytesPerSample() * pendingSamples;
        int outputRate = this.outputFormat.sampleRate;
        int inputRate = this.inputFormat.sampleRate;
        long output = this.outputBytes;
        if (outputRate == inputRate) {
            return ScaleMath.scale(durationUs, output, consumedInput, RoundingMode.DOWN);
        }
        // When the rates differ, each byte count is multiplied by the other side's sample rate, so
        // the two counts are compared on the same time basis.
        return ScaleMath.scale(durationUs, output * inputRate, consumedInput * outputRate, RoundingMode.DOWN);
    }

    @Override
    public final void flush() {
        // Pending formats are applied only while the stage is active; the counters and the ended
        // flag below are reset either way.
        if (isActive()) {
            AudioFormatSpec format = this.pendingInputFormat;
            this.inputFormat = format;
            AudioFormatSpec output = this.outputFormat = this.pendingOutputFormat;
            if (this.pendingStreamRecreation) {
                this.stream = new TimeStretcher(format.sampleRate, format.channelCount, this.speed, this.pitch, output.sampleRate, format.encoding == AudioFormat.ENCODING_PCM_FLOAT);
            } else {
                TimeStretcher stretcher = this.stream;
                if (stretcher != null) {
                    stretcher.inputFrames = 0;
                    stretcher.outputFrames = 0;
                    stretcher.pitchFrames = 0;
                    stretcher.oldRatePosition = 0;
                    stretcher.newRatePosition = 0;
                    stretcher.pendingCopyFrames = 0;
                    stretcher.previousPeriod = 0;
                    stretcher.speedError = 0.0d;
                    stretcher.samples.flush();
                }
            }
        }
        this.outputBuffer = AudioStage.EMPTY;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    @Override
    public final boolean isActive() {
        // Active when a rate is configured and either speed or pitch differs from 1 by at least
        // 0.0001, or the rates differ; a speed of 1.00005 alone leaves the stage inactive.
        return this.pendingOutputFormat.sampleRate != -1 && (!(Math.abs(this.speed - 1.0f) < 1.0E-4f) || !(Math.abs(this.pitch - 1.0f) < 1.0E-4f) || this.pendingOutputFormat.sampleRate != this.pendingInputFormat.sampleRate);
    }

    @Override
    public final void reset() {
        // Returns to unit speed and pitch with no formats; the constructor relies on this to set
        // every field.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormatSpec notSet = AudioFormatSpec.NOT_SET;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.outputBuffer = this.buffer = AudioStage.EMPTY;
        this.pendingStreamRecreation = false;
        this.stream = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
