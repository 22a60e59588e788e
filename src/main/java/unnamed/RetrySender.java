/*
 * Serves a storage reference's reads from StorageServer. Each public method first calls fetch,
 * then builds metadata, copies the bytes or composes a download URI. The lookup runs under the
 * static lock, so lookups from all instances run one at a time. A missing object surfaces as a
 * StorageException rather than null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.storage.StorageServer;

/**
 * Sends a storage task's requests to the storage server (its host, or the instance's emulator)
 * and turns the answers into metadata, bytes or a download URL.
 */
public final class RetrySender {
    // Serialises the requests of all senders.
    public static final Object sharedState = new Object();

    public final Context context;
    public final AuthProvider authProvider;
    public final TokenProvider appCheckProvider;
    public final long maxRetryMillis;

    public RetrySender(Context context, AuthProvider authProvider, TokenProvider appCheckProvider, long maxRetryMillis) {
        this.context = context;
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
        this.maxRetryMillis = maxRetryMillis;
    }

    private StorageServer.StoredObject fetch(StorageRef reference) throws StorageException {
        StorageServer.StoredObject object;
        synchronized (sharedState) {
            object = StorageServer.get(reference.getBucket(), reference.getPath());
        }
        if (object == null) {
            throw new StorageException("object-not-found", "Object does not exist at location.");
        }
        return object;
    }

    public StorageMetadata getMetadata(StorageRef reference) throws StorageException {
        StorageServer.StoredObject object = fetch(reference);
        StorageMetadata metadata = new StorageMetadata();
        metadata.bucket = reference.getBucket();
        metadata.fullPath = reference.getPath();
        metadata.name = reference.getName();
        // The size counts the stored bytes, so an empty object reports 0.
        metadata.size = object.bytes.length;
        metadata.contentType = object.contentType;
        metadata.customMetadata = object.customMetadata;
        return metadata;
    }

    public byte[] getBytes(StorageRef reference) throws StorageException {
        // The clone stops callers from changing the stored object's bytes through the returned
        // array.
        return fetch(reference).bytes.clone();
    }

    /** The object's public URL on the storage host, or on the emulator when one is set. */
    public Uri getDownloadUrl(StorageRef reference) throws StorageException {
        StorageServer.StoredObject object = fetch(reference);
        EmulatorSettings emulator = reference.storage.emulator;
        // An emulator gives plain http, with its host and port taken unencoded as the authority;
        // otherwise the URI uses https to the storage host.
        Uri.Builder builder = emulator != null
                ? new Uri.Builder().scheme("http").encodedAuthority(emulator.host + ":" + emulator.port)
                : new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com");
        // The path loses its first character and is appended as one encoded segment. For example,
        // bucket b and path /a/c.png give v0/b/b/o/a%2Fc.png?alt=media&token= followed by the
        // object's download token.
        return builder.appendEncodedPath("v0/b").appendPath(reference.getBucket()).appendPath("o")
                .appendPath(reference.getPath().substring(1))
                .appendQueryParameter("alt", "media").appendQueryParameter("token", object.downloadToken)
                .build();
    }
}
