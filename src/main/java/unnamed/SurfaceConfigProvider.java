package unnamed;

import android.view.Surface;

/**
 * Gives the output config a session uses for a stream's surface.
 */
public interface SurfaceConfigProvider {
    Object outputConfigFor(Object streamKey, Surface surface);
}
