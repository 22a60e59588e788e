package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/** Reads resource ids from theme styles. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The resource the activity animation style gives for attr, or -1. */
    public static int resolveResourceId(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attr});
        int id = values.getResourceId(0, -1);
        values.recycle();
        return id;
    }
}
