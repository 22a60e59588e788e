package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The view group a list layout lays its children out in. */
public final class LayoutHost {
    public final ViewGroup group;
    public int height;

    public LayoutHost(ViewGroup group) {
        this.group = group;
        this.height = group.getHeight();
    }

    public View childAt(int index) {
        return group.getChildAt(index);
    }

    public int startPadding() {
        return group.getPaddingTop();
    }

    public int endPadding() {
        return group.getPaddingBottom();
    }
}
