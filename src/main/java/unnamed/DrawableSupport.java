package unnamed;

import android.graphics.PorterDuff;
import android.graphics.Rect;

/** Drawable helpers: a shared empty rect and the mapping of tint-mode attribute values. */
public final class DrawableSupport {
    public static final Rect EMPTY_RECT = new Rect();

    private DrawableSupport() {
    }

    /** Maps an android:tintMode attribute value to its blend mode; unknown values give the default. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
