package unnamed;

import android.graphics.Rect;

/** Camera zoom: the supported ratio range and the requests that set or clear a ratio. */
public interface ZoomControl {
    float getMinZoom();

    float getMaxZoom();

    Rect getActiveArraySize();

    PendingResult setZoomRatio(float ratio, RequestControl control);

    PendingResult createSessionConfig(RequestControl control);
}
