package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Applies a TintSpec to a drawable as a color filter for the view's current state. */
public final class TintHelper {
    private TintHelper() {
    }

    /** With neither a tint list nor a mode set, the drawable's color filter is cleared. */
    public static void tintDrawable(Drawable drawable, TintSpec tint, int[] state) {
        if (tint.hasTintList || tint.hasTintMode) {
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : TintResources.DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
