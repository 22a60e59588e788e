/*
 * Gets the Analytics instance from the context once, when the object is built. It converts Dart
 * parameter maps into Android bundles recursively: nested maps become nested bundles, and lists
 * become lists of bundles.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Analytics plugin's host side: the Analytics instance its calls act on, and the conversion
 * of Dart's parameter maps into bundles.
 */
public final class FirebaseHostApi {
    public final FirebaseAnalytics analytics;

    public FirebaseHostApi(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** Strings, numbers (ints as long), booleans, nested maps and lists of maps; null stays null. */
    public static Bundle toBundle(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value is stored with putString, so the key is still present, holding null.
            if (value == null || value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer || value instanceof Long) {
                // Integer and Long both become long, so a Dart int 5 is always stored as the long
                // 5.
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle((Map<String, Object>) value));
            } else if (value instanceof List) {
                ArrayList<Bundle> items = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    // Every list item is cast to a map, so a list holding anything other than maps
                    // or nulls fails with ClassCastException.
                    items.add(toBundle((Map<String, Object>) item));
                }
                bundle.putParcelableArrayList(key, items);
            } else {
                // Any other type, such as a Float, ends the whole conversion; no partial bundle is
                // returned.
                throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getSimpleName());
            }
        }
        return bundle;
    }
}
