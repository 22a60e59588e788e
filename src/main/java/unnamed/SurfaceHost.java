package unnamed;

import android.view.View;

/** A view that a Flutter renderer draws into, with the display listener it registers. */
public final class SurfaceHost {
    public final View view;

    public final Object displayListener;

    public io.flutter.embedding.engine.renderer.e renderer;

    public SurfaceHost(View view, Object displayListener) {
        this.view = view;
        this.displayListener = displayListener;
    }
}
