package unnamed;

import java.util.Map;

/**
 * The storage plugin's Pigeon full-metadata message: an object's metadata as a map.
 */
public final class FullMetaData {
    public final Map<String, Object> metadata;

    public FullMetaData(Map<String, Object> metadata) {
        this.metadata = metadata;
    }
}
