package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A protobuf map field: an insertion-ordered map that is either mutable or frozen. Frozen maps
 * refuse writes; MiscUtils.addAll copies them first.
 */
public final class MapFieldLite extends LinkedHashMap {
    /** Whether the map may still be written. */
    public boolean a = true;

    public MapFieldLite() {
    }

    private MapFieldLite(Map source) {
        super(source);
    }

    /** A mutable copy of this map. */
    public MapFieldLite b() {
        return isEmpty() ? new MapFieldLite() : new MapFieldLite(this);
    }

    /** Throws when the map is frozen. */
    public void d() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        d();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        d();
        super.putAll(map);
    }
}
