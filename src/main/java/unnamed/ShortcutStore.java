/*
 * Gives the whole process one lazily created ShortcutStore and one shared list of listeners.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The app's shortcut bookkeeping and the listeners told of shortcut changes. */
public final class ShortcutStore {
    private static ShortcutStore instance;
    private static final ArrayList<Object> LISTENERS = new ArrayList<>();

    private ShortcutStore() {
    }

    /**
     * synchronized ensures that racing first calls create only one instance.
     */
    public static synchronized ShortcutStore getInstance(Context context) {
        if (instance == null) {
            instance = new ShortcutStore();
        }
        return instance;
    }

    public static ArrayList<Object> listeners(Context context) {
        // The live list is returned, not a copy, so every caller sees the same changes.
        return LISTENERS;
    }
}
