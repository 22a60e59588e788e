/*
 * Starts each BuildableMap on a new LinkedHashMap, so entries keep insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Starts BuildableMaps.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static BuildableMap createBuilder() {
        return new BuildableMap(new LinkedHashMap<>(), false);
    }
}
