package unnamed;

import java.lang.reflect.Field;

/** A reflected View field cache; ViewApiHandler reads it only so the class is loaded before a hook goes in. */
public final class ViewFields {
    public static Field cachedField;

    private ViewFields() {
    }
}
