package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params that also carry the insets item decorations add around a child. */
public class InsetLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public InsetLayoutParams(int width, int height) {
        super(width, height);
    }
}
