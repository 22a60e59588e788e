package unnamed;

import java.util.List;

/** What the "flutter/platform" channel asks of the app (ProcessorHolder.secondary). */
public interface PlatformMessageHandler {
    // A screen orientation value; -1 when none is requested.
    void setPreferredOrientations(int orientation);

    void setSystemUiOverlayStyle(ChromeStyle style);

    // 1 leanBack, 2 immersive, 3 immersiveSticky, 4 edgeToEdge.
    void setSystemUiMode(int mode);

    void showSystemOverlays(List<UiOverlay> overlays);
}
