/*
 * Reports a renderer failure as an unchecked exception carrying the error type and code, which
 * renderer failed, the format it was handling with that format's support level, the media period,
 * and whether playback can recover.
 */
package unnamed;

/**
 * A renderer's failure, with the renderer, the format and its support level.
 */
public final class RendererException extends RuntimeException {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;
    public final MediaSourceId mediaPeriodId;
    public final boolean isRecoverable;

    public RendererException(int type, Exception cause, int errorCode, String rendererName, int rendererIndex, Format rendererFormat, int rendererFormatSupport, MediaSourceId mediaPeriodId, boolean isRecoverable) {
        // The message names the renderer, its index and support level, as in "video error,
        // index=0, format support=4"; the cause is kept for the stack trace.
        super(rendererName + " error, index=" + rendererIndex + ", format support=" + rendererFormatSupport, cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }
}
