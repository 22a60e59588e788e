package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.util.Range;

import java.util.concurrent.Executor;

/**
 * Camera helpers: the main-thread executor of a context and characteristics read from a camera's
 * metadata.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /** Runs tasks on the context's main thread. */
    public static Executor getMainExecutor(Context context) {
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }

    public static Range getZoomRatioRange(CameraInfoData info) {
        return (Range) ((CameraInfoDataImpl) info).get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    public static Rect getActiveArraySize(CameraInfoData info) {
        return (Rect) ((CameraInfoDataImpl) info).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }
}
