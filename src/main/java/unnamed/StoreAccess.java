package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

/** Finds the small key-value store of an app and decodes the values it holds. */
public final class StoreAccess {
    private static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";
    private static final WeakHashMap<Context, PreferenceEditor> STORES = new WeakHashMap<>();

    private StoreAccess() {
    }

    /** One store per application, kept for the life of the process. */
    public static synchronized PreferenceEditor storeOf(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PreferenceEditor store = STORES.get(app);
        if (store == null) {
            store = new PreferenceEditor();
            STORES.put(app, store);
        }
        return store;
    }

    /** A string with the double marker becomes the Double after it; other values pass unchanged. */
    public static Object decode(Object value, Object codec) {
        if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
            return Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
        }
        return value;
    }
}
