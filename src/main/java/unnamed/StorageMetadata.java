/*
 * A plain field holder; StorageMetadataMaps.toMap copies these fields into the map for Dart.
 */
package unnamed;

import java.util.Map;

/**
 * Metadata of a stored object.
 */
public final class StorageMetadata {
    public String bucket;
    public String fullPath;
    public String name;
    public long size;
    public String contentType;
    public Map<String, String> customMetadata;
}
