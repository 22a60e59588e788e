/*
 * Holds the shared state and stream-reading logic of a media renderer: the current sample stream,
 * its formats and its time offset, with sample and format times shifted from stream time to
 * renderer time as they are read. replaceStream installs a stream, enable resets the position and
 * calls onPositionReset, and readSource pulls data through the stream while tracking the furthest
 * sample time read. A readingPositionUs of Long.MIN_VALUE marks the end of the stream and drives
 * isEnded and isReady. The format-support helpers pack support bits into an int, and
 * supportsFormat as written reports only the camera motion MIME type as handled.
 */
package unnamed;

public abstract class BaseRenderer implements Renderer {
    public final Object lock;
    public final byte trackType;
    public final PurchaseCoordinator formatHolder;
    public byte state;
    public Timeline renderTimeline;
    public int rendererIndex;
    public PlayerInfo playerId;
    public HandlerFactory clock;
    public PlayerListener playerListener;
    public SampleStream stream;
    public Format[] streamFormats;
    public long positionUs;
    public long streamOffsetUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    public boolean isSupportChecking;
    public MediaSourceId mediaPeriodId;
    public EventDispatcher eventDispatcher;

    public BaseRenderer(int trackType) {
        this.lock = new Object();
        this.trackType = (byte) trackType;
        this.formatHolder = new PurchaseCoordinator((byte) 6);
        // Starts at the Long.MIN_VALUE end marker that isEnded checks; replaceStream swaps in the
        // start position only while this marker is still set.
        this.readingPositionUs = Long.MIN_VALUE;
        this.renderTimeline = Timeline.EMPTY;
    }

    public static int createFormatSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        // Bit 128 is always set; for example createFormatSupport(4, 0, 0, 0) gives 132, and its
        // low three bits (4) are the support level.
        return formatSupport | adaptiveSupport | tunnelingSupport | 128 | hardwareAccelerationSupport;
    }

    public static boolean isFormatSupported(int formatSupport, boolean withinSupportedRange) {
        // The low three bits hold the support level: level 4 always counts as supported, level 3
        // only when the caller says the format is within the supported range, and any other level
        // never does.
        int formatSupportLevel = formatSupport & 7;
        if (formatSupportLevel == 4 || (withinSupportedRange && formatSupportLevel == 3)) {
            return true;
        }
        return false;
    }

    public int getCapabilities() {
        return 0;
    }

    public int supportsFormat(Format format) {
        // Yields 132 for the camera motion MIME type and 128 otherwise; a null sampleMimeType also
        // gives 128 because equals is called on the constant.
        return "application/x-camera-motion".equals(format.sampleMimeType) ? createFormatSupport(4, 0, 0, 0) : createFormatSupport(0, 0, 0, 0);
    }

    public final void replaceStream(Format[] renderFormats, SampleStream stream, long startPositionUs, long offsetUs, MediaSourceId mediaPeriodId) {
        // A stream already marked final may not be replaced.
        Assertions.checkState(!this.streamIsFinal);
        this.stream = stream;
        this.mediaPeriodId = mediaPeriodId;
        // Seeds the reading position only while it holds the end marker, so a position already
        // reached is kept.
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = renderFormats;
        this.streamOffsetUs = offsetUs;
        this.onStreamChanged(renderFormats, startPositionUs, offsetUs, mediaPeriodId);
    }

    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaSourceId mediaPeriodId) {
    }

    public abstract void onPositionReset(long startPositionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame);

    public final void enable(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
        this.streamIsFinal = false;
        this.positionUs = positionUs;
        this.readingPositionUs = positionUs;
        // When the start may not be rendered, the stream skips to the new position in stream time,
        // and a nonzero return from skipData turns mayRenderStartOfStream to true.
        if (!mayRenderStartOfStream) {
            SampleStream stream = this.stream;
            // The getClass call fails with NullPointerException if no stream has been set.
            stream.getClass();
            mayRenderStartOfStream = stream.skipData(positionUs - this.streamOffsetUs) != 0;
        }
        this.onPositionReset(positionUs, joining, mayRenderStartOfStream);
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onReset() {
    }

    public void disable() {
    }

    public abstract void onDisabled();

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    @Override
    public void handleMessage(int what, Object object) {
    }

    public boolean isSourceReady(long positionUs) {
        return false;
    }

    public void onStreamEnded() {
    }

    public void onRelease() {
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        // Outside state 1, or when neither canPlayWithoutData nor isReady holds, the renderer asks
        // to be polled again after 10000 us; otherwise after 1000000 us. With canPlayWithoutData
        // returning true, only the state decides unless a subclass overrides it.
        if (this.state != 1 || (!this.canPlayWithoutData() && !this.isReady())) {
            return 10000L;
        }
        return 1000000L;
    }

    public final boolean isEnded() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public boolean isReady() {
        // Ready is the same as ended here.
        return this.isEnded();
    }

    public boolean canPlayWithoutData() {
        return true;
    }

    public final int readSource(PurchaseCoordinator formatHolder, BaseTask buffer, int readFlags) {
        SampleStream sampleStream = this.stream;
        sampleStream.getClass();
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        // A result of -4 carries a buffer; with flag 4 set it marks the end of the stream, and -4
        // is passed on only if the stream is final, otherwise -3 is returned.
        if (result == -4) {
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Example: an offset of 1000 and a sample time of 500 give 1500, and readingPositionUs
            // keeps the largest time seen.
            buffer.timeUs += this.streamOffsetUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, buffer.timeUs);
            return result;
        }
        // A result of -5 carries a new format in formatHolder.value; its subsample offset is
        // shifted by the stream offset unless it is Long.MAX_VALUE, which is left as is.
        if (result == -5) {
            Format format = (Format) formatHolder.value;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.value = new Format(builder);
                return result;
            }
            return result;
        }
        return result;
    }

    public final RendererException createRendererException(Exception error, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport = 4;
        // isSupportChecking blocks re-entry if supportsFormat itself ends up here; without a
        // format, or if the probe throws RendererException, the reported support stays 4.
        if (format != null && !this.isSupportChecking) {
            this.isSupportChecking = true;
            try {
                formatSupport = this.supportsFormat(format) & 7;
            } catch (RendererException e) {
                // Support stays unknown and is reported as the default.
            } catch (Throwable e) {
                throw e;
            } finally {
                this.isSupportChecking = false;
            }
        }
        return new RendererException(1, error, errorCode, this.getName(), this.rendererIndex, format, formatSupport, this.mediaPeriodId, isRecoverable);
    }
}
