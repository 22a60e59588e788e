// Stand-in for the Flutter embedding's PlatformPlugin, the host side of "flutter/platform": it
// applies the requested orientation to its activity and records the other SystemChrome calls.
package io.flutter.plugin.platform;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChromeStyle;
import unnamed.PlatformMessageHandler;
import unnamed.UiOverlay;

/** Carries out the SystemChrome calls the "flutter/platform" channel decodes. */
public final class PlatformPlugin implements PlatformMessageHandler {
    public final Activity activity;
    public final List<String> calls = new ArrayList<>();

    public PlatformPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setPreferredOrientations(int orientation) {
        calls.add("orientation " + orientation);
        activity.setRequestedOrientation(orientation);
    }

    @Override
    public void setSystemUiOverlayStyle(ChromeStyle style) {
        calls.add("style " + style.statusBarColor + " " + style.navigationBarColor);
    }

    @Override
    public void setSystemUiMode(int mode) {
        calls.add("mode " + mode);
    }

    @Override
    public void showSystemOverlays(List<UiOverlay> overlays) {
        calls.add("overlays " + overlays);
    }
}
