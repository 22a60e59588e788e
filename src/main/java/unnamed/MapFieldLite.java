package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A protobuf map field: an insertion-ordered map that is either mutable or frozen. Frozen maps
 * refuse writes; MiscUtils.addAll copies them first.
 */
public final class MapFieldLite extends LinkedHashMap {
    /** Whether the map may still be written. */
    public boolean isMutable = true;

    public MapFieldLite() {
    }

    private MapFieldLite(Map source) {
        super(source);
    }

    /** A mutable copy of this map. */
    public MapFieldLite mutableCopy() {
        return isEmpty() ? new MapFieldLite() : new MapFieldLite(this);
    }

    /** Throws when the map is frozen. */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }
}
