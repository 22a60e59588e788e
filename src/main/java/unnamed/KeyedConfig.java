/*
 * Holds configuration values with value-based equality and hash.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Configuration values by key; equal when the values are equal. */
public final class KeyedConfig {
    /**
     * EMPTY is one shared instance, so all callers see the same empty map.
     */
    public static final KeyedConfig EMPTY = new KeyedConfig(new HashMap());
    public final Map values;

    public KeyedConfig(Map values) {
        // unmodifiableMap wraps rather than copies, so later changes to the caller's map still
        // show through.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedConfig && values.equals(((KeyedConfig) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
