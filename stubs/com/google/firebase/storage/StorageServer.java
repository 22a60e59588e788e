// Stand-in for the Cloud Storage for Firebase server: objects kept in memory, filled by the test
// that plays the server; nothing goes over the network.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stored objects by bucket and full path, each with its bytes and metadata.
 */
public final class StorageServer {
    private static final Map<String, StoredObject> OBJECTS = new HashMap<>();

    private StorageServer() {
    }

    /** One stored object. */
    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final Map<String, String> customMetadata;
        public final String downloadToken = UUID.randomUUID().toString();

        StoredObject(byte[] bytes, String contentType, Map<String, String> customMetadata) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.customMetadata = customMetadata;
        }
    }

    /** Stores or replaces the object at fullPath ("/a/b.png"). */
    public static synchronized void put(String bucket, String fullPath, byte[] bytes, String contentType, Map<String, String> customMetadata) {
        OBJECTS.put(bucket + fullPath, new StoredObject(bytes.clone(), contentType, new HashMap<>(customMetadata)));
    }

    /** The object at fullPath, or null. */
    public static synchronized StoredObject get(String bucket, String fullPath) {
        return OBJECTS.get(bucket + fullPath);
    }
}
