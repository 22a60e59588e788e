package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The root window insets of a view. */
public final class ViewInsets {
    public final WindowInsets impl;

    private ViewInsets(WindowInsets impl) {
        this.impl = impl;
    }

    /** Null when the view is not attached. */
    public static ViewInsets rootInsetsOf(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new ViewInsets(insets);
    }
}
