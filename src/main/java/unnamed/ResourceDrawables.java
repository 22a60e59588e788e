/*
 * Static helper that returns a drawable for a resource id by delegating to the shared
 * DrawableManager. It also defines DEFAULT_ID as 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

public abstract class ResourceDrawables {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new WeakHashMap<>(0);
    }

    public static Drawable getDrawable(Context context, int id) {
        return DrawableManager.get().getDrawable(context, id);
    }
}
