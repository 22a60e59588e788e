package unnamed;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

/**
 * The storage plugin's registry: one storage instance per app and bucket, and the Pigeon form of
 * a reference.
 */
public final class StoragePlugin {
    private static final HashMap<String, StorageInstance> INSTANCES = new HashMap<>();

    private StoragePlugin() {
    }

    /** The instance for the message's app and bucket; without a bucket, the app's default one. */
    public static StorageInstance getStorage(StorageAppMessage message) {
        FirebaseApp app = FirebaseApp.getInstance(message.appName);
        String bucket = message.bucket != null ? message.bucket : app.options.storageBucket;
        if (bucket == null) {
            throw new IllegalArgumentException("No storage bucket is set for app " + message.appName);
        }
        String key = message.appName + "|" + bucket;
        synchronized (INSTANCES) {
            StorageInstance storage = INSTANCES.get(key);
            if (storage == null) {
                // No App Check provider is registered with storage in this app.
                storage = new StorageInstance(app, bucket, null);
                INSTANCES.put(key, storage);
            }
            return storage;
        }
    }

    public static StorageRefMessage referenceToMessage(StorageRef reference) {
        return new StorageRefMessage(reference.getBucket(), reference.getPath(), reference.getName());
    }
}
