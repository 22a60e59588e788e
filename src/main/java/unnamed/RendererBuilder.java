/*
 * Holds a video renderer's settings as public fields: the context is fixed at construction, and
 * the rest are assigned afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/** Settings of the video renderer; build once. */
public final class RendererBuilder {
    public final Context context;
    public RendererSupport support;
    public long limitMs;
    public Handler eventHandler;
    public PlaybackListener eventListener;
    public int threshold;
    public boolean built;

    public RendererBuilder(Context context) {
        this.context = context;
    }
}
