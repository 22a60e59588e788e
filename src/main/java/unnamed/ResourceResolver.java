package unnamed;

import android.content.Context;

/** Looks up string resources by name. */
public final class ResourceResolver {
    private ResourceResolver() {
    }

    // Null when the app has no string resource of that name.
    public static String resolve(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
