package unnamed;

import java.lang.reflect.Field;

/** View fields looked up by reflection, cached once found; none is looked up yet. */
public final class ViewReflection {
    public static Field cachedField;

    private ViewReflection() {
    }
}
