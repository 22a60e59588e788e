package unnamed;

import android.view.Surface;

/** A surface a processor draws into for one output; closing releases it. */
public final class OutputSurface {
    public final Surface surface;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public void close() {
        if (!closed) {
            closed = true;
            if (surface != null) surface.release();
        }
    }
}
