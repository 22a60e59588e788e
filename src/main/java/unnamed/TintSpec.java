package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A view's tint for its drawable: a color list and a blend mode, each set or not. */
public final class TintSpec {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
