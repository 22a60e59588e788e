/*
 * Hands out one lazily created shared instance that turns drawable resource ids into drawables
 * through the caller's context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables by resource id for the app's views.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    private DrawableManager() {
    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
