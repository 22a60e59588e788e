package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns storage metadata into the map sent to Dart.
 */
public final class StorageMetadataMaps {
    private StorageMetadataMaps() {
    }

    /** Unset string fields are left out; size is always present. */
    public static Map<String, Object> toMap(StorageMetadata metadata) {
        HashMap<String, Object> map = new HashMap<>();
        if (metadata.bucket != null) {
            map.put("bucket", metadata.bucket);
        }
        if (metadata.fullPath != null) {
            map.put("fullPath", metadata.fullPath);
        }
        if (metadata.name != null) {
            map.put("name", metadata.name);
        }
        map.put("size", metadata.size);
        if (metadata.contentType != null) {
            map.put("contentType", metadata.contentType);
        }
        if (metadata.customMetadata != null) {
            map.put("customMetadata", new HashMap<>(metadata.customMetadata));
        }
        return map;
    }
}
