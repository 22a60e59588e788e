package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map builders from key/value pairs, and hash map sizing. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only map of the pairs in order; a later pair with the same key wins. */
    public static Map mapOf(KeyedPair[] pairs) {
        return Collections.unmodifiableMap(mutableMapOf(pairs));
    }

    public static Map mutableMapOf(KeyedPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (KeyedPair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }

    /** The initial capacity that holds the expected number of entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
