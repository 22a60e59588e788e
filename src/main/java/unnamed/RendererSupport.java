package unnamed;

import android.content.Context;

/** Chooses codecs for the renderers; the flag allows decoders that are not hardware-accelerated only. */
public final class RendererSupport {
    public final Context context;
    public final boolean preferSoftware;

    public RendererSupport(Context context, boolean preferSoftware) {
        this.context = context;
        this.preferSoftware = preferSoftware;
    }
}
