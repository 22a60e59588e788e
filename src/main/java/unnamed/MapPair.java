/*
 * Holds two maps and rejects a null for either one with the NullPointerException thrown by
 * getClass.
 */
package unnamed;

import java.util.Map;

public final class MapPair implements DelegateInterface {
    public final Map firstMap;
    public final Map secondMap;

    public MapPair(Map firstMap, Map secondMap) {
        firstMap.getClass();
        secondMap.getClass();
        this.firstMap = firstMap;
        this.secondMap = secondMap;
    }
}
