/*
 * Reads values out of a MediaFormat for the muxer and forwards coroutine start and exception
 * handling to the Kotlin library.
 */
package unnamed;

import android.media.MediaFormat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Small helpers shared by the media muxer and the coroutine base.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static float floatOrDefault(MediaFormat format, String key, float defaultValue) {
        // Callers store some rates as ints, so any number is read.
        Number value = format.getNumber(key);
        // A missing key falls back to defaultValue; an int 30 stored under the key comes back as
        // 30.0f.
        return value == null ? defaultValue : value.floatValue();
    }

    /**
     * A format without a MIME type throws MuxerException, since FormatInfo is built from that type
     * alone.
     */
    public static FormatInfo toFormatInfo(MediaFormat format) throws MuxerException {
        String mimeType = format.getString(MediaFormat.KEY_MIME);
        if (mimeType == null) {
            throw new MuxerException("Format has no MIME type", null);
        }
        return new FormatInfo(mimeType);
    }

    /**
     * Starts block with receiver; its result or failure is delivered to completion.
     */
    public static void startCancellable(Function2 block, Object receiver, Continuation completion) {
        ContinuationKt.startCoroutine(block, receiver, completion);
    }

    public static void handleException(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
