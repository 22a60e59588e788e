package unnamed;

import java.util.LinkedHashMap;

/** The entries of the small key-value store: edited by set, read by get. */
public final class PreferenceEditor {
    public final LinkedHashMap<PreferenceKey, Object> entries = new LinkedHashMap<>();

    public synchronized void set(PreferenceKey key, Object value) {
        entries.put(key, value);
    }

    public synchronized void removeKey(PreferenceKey key) {
        entries.remove(key);
    }

    public synchronized Object get(PreferenceKey key) {
        return entries.get(key);
    }
}
