package unnamed;

import android.graphics.PorterDuff;

/** Defaults shared by drawable tinting. */
public final class TintResources {
    /** The blend mode used when a tint list is set without a mode. */
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintResources() {
    }
}
