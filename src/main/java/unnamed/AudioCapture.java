package unnamed;

/**
 * State of an audio source feeding an encoder: the current buffer provider, the microphone and
 * silent streams, the retry timing after a failed start, muting and the amplitude reported to the
 * callback.
 */
public final class AudioCapture {
    public InputBufferProvider bufferProvider;
    public CallbackExecutor callbackExecutor;
    public CallbackHolder callback;
    public boolean isSendingAudio;
    public MutedAudioStream silentStream;
    public RecordStream audioStream;
    public boolean retrying;
    public long retryStartNs;
    public long retryIntervalNs;
    public boolean muted;
    public byte[] zeroBytes;
    public long amplitudeTimestampNs;
    public int audioFormat;
    public double audioAmplitude;

    /** Asks the current provider for the next buffer; its outcome comes back to a type-10 holder. */
    public void sendNextRequest() {
        InputBufferProvider provider = bufferProvider;
        if (provider != null) {
            provider.acquireBuffer(new SharedHolder(provider, this, (byte) 10));
        }
    }
}
