/*
 * Converts interleaved float PCM in two stages per processInput call. First changeSpeed, or a
 * plain copy, moves frames from samples.input to samples.output. Then resample linearly
 * interpolates those new frames at rate times pitch. The speed stage uses speed/pitch, so the
 * later resampling cancels its own effect on duration and leaves only the pitch shift. The frame
 * counters count frames, not samples, so array offsets are multiplied by channels.
 */
package unnamed;

/**
 * Changes the speed of PCM audio without changing its pitch, then resamples for pitch and sample
 * rate. Speed: segments one pitch period long are cross-faded from where the last segment left
 * off to a point period * speed further on; the period is found by the smallest average
 * difference between the signal and itself shifted.
 */
public final class TimeStretcher {
    public final int inputSampleRate;
    public final int channels;
    public final float speed;
    public final float pitch;
    // Input frames per output frame from the sample rate change alone.
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrames;
    public final SampleBuffer samples;
    public int inputFrames;
    public int outputFrames;
    public int pitchFrames;
    public int pendingCopyFrames;
    public int previousPeriod;
    public int oldRatePosition;
    public int newRatePosition;
    // Fraction of an input frame the segment starts are behind.
    public double speedError;

    public TimeStretcher(int inputSampleRate, int channels, float speed, float pitch, int outputSampleRate, boolean floatSamples) {
        this.inputSampleRate = inputSampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        // Example: 44100 Hz in and 48000 Hz out give about 0.919.
        this.rate = (float) inputSampleRate / outputSampleRate;
        // Pitch periods of voices and instruments lie between 65 Hz and 400 Hz.
        this.minPeriod = inputSampleRate / 400;
        this.maxPeriod = inputSampleRate / 65;
        this.maxRequiredFrames = 2 * this.maxPeriod;
        this.samples = new SampleBuffer(this, floatSamples);
    }

    /** Turns the queued input into output frames, keeping what a later call still needs. */
    public void processInput() {
        int before = this.outputFrames;
        // Example: speed 1 and pitch 2 give a stretch of 0.5, which doubles the length here;
        // resampling at 2 then halves it again and doubles the pitch.
        float stretch = this.speed / this.pitch;
        if (Math.abs(stretch - 1.0F) > 1.0E-5F) {
            changeSpeed(stretch);
        } else {
            // A stretch within 1e-5 of 1 copies all the queued input unchanged and consumes it.
            ensureOutput(this.inputFrames);
            System.arraycopy(this.samples.input, 0, this.samples.output, before * this.channels, this.inputFrames * this.channels);
            this.outputFrames += this.inputFrames;
            removeInput(this.inputFrames);
        }
        float resampleRate = this.rate * this.pitch;
        if (resampleRate != 1.0F) {
            resample(resampleRate, before);
        }
    }

    private void changeSpeed(float stretch) {
        int channels = this.channels;
        int position = 0;
        // Stops once fewer frames remain than findPeriod reads; the rest stays queued for the next
        // call.
        while (position + this.maxRequiredFrames <= this.inputFrames) {
            int period = findPeriod(position);
            // speedError carries the fractional advance: period 110 at stretch 1.25 gives 137.5,
            // so the segment moves 137 frames and carries 0.5 into the next one.
            double exact = period * (double) stretch + this.speedError;
            int next = position + (int) exact;
            // This is where the previous segment's faded-in source ended, so the fade picks up
            // exactly where the last output left off; previousPeriod starts at 0.
            int continuation = position + this.previousPeriod;
            // Both segments must fit inside the queued input; otherwise the segment waits for more
            // input.
            if (Math.max(continuation, next) + period > this.inputFrames) {
                break;
            }
            this.speedError = exact - (int) exact;
            ensureOutput(period);
            float[] in = this.samples.input;
            float[] out = this.samples.output;
            int o = this.outputFrames * channels;
            for (int j = 0; j < period; j++) {
                // The weight rises linearly to 1 on the last frame, so the output ends fully on
                // the next segment.
                float w = (j + 1) / (float) period;
                for (int c = 0; c < channels; c++) {
                    out[o + j * channels + c] = in[(continuation + j) * channels + c] * (1.0F - w) + in[(next + j) * channels + c] * w;
                }
            }
            this.outputFrames += period;
            this.previousPeriod = period;
            position = next;
        }
        // Discards only the frames before the last segment start, which keeps what continuation
        // and the next search still read.
        removeInput(position);
    }

    private int findPeriod(int position) {
        // Coarse steps keep the search cheap at high sample rates.
        int step = Math.max(1, this.inputSampleRate / 4000);
        int best = this.maxPeriod;
        double bestDiff = Double.MAX_VALUE;
        for (int t = Math.max(1, this.minPeriod); t <= this.maxPeriod; t += step) {
            double diff = 0;
            for (int i = 0; i < this.maxPeriod; i += step) {
                diff += Math.abs(mono(position + i) - mono(position + i + t));
            }
            if (diff < bestDiff) {
                bestDiff = diff;
                best = t;
            }
        }
        return best;
    }

    private float mono(int frame) {
        float sum = 0;
        for (int c = 0; c < this.channels; c++) {
            sum += this.samples.input[frame * this.channels + c];
        }
        return sum / this.channels;
    }

    private void resample(float resampleRate, int from) {
        int channels = this.channels;
        int count = this.outputFrames - from;
        SampleBuffer samples = this.samples;
        // The new output since from moves into the pitch buffer, and outputFrames drops back so
        // that the resampled frames replace it.
        samples.pitch = SampleBuffer.grow(samples.pitch, (this.pitchFrames + count) * channels);
        System.arraycopy(samples.output, from * channels, samples.pitch, this.pitchFrames * channels, count * channels);
        this.pitchFrames += count;
        this.outputFrames = from;
        while (true) {
            // Positions count from the stretcher's start, and oldRatePosition counts the pitch
            // frames already dropped, which turns the position into a buffer index.
            double source = this.newRatePosition * (double) resampleRate - this.oldRatePosition;
            int i = (int) source;
            // Interpolation needs frames i and i+1, so the loop waits for more input rather than
            // reading past the end.
            if (i + 1 >= this.pitchFrames) {
                break;
            }
            float frac = (float) (source - i);
            ensureOutput(1);
            for (int c = 0; c < channels; c++) {
                samples.output[this.outputFrames * channels + c] = samples.pitch[i * channels + c] * (1.0F - frac) + samples.pitch[(i + 1) * channels + c] * frac;
            }
            this.outputFrames++;
            this.newRatePosition++;
        }
        // Drops the frames before the next needed index but keeps at least one when any remain, so
        // the next call can interpolate across the boundary.
        int drop = Math.max(0, Math.min((int) (this.newRatePosition * (double) resampleRate - this.oldRatePosition), this.pitchFrames - 1));
        System.arraycopy(samples.pitch, drop * channels, samples.pitch, 0, (this.pitchFrames - drop) * channels);
        this.pitchFrames -= drop;
        this.oldRatePosition += drop;
    }

    private void removeInput(int frames) {
        System.arraycopy(this.samples.input, frames * this.channels, this.samples.input, 0, (this.inputFrames - frames) * this.channels);
        this.inputFrames -= frames;
    }

    private void ensureOutput(int frames) {
        this.samples.output = SampleBuffer.grow(this.samples.output, (this.outputFrames + frames) * this.channels);
    }
}
