package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Answers a Firebase host call when its task completes: kind 25 sends metadata as a map in a
 * FullMetaData, 26 a download URL as text, 7 (Remote Config's ensureInitialized) nothing, other
 * kinds the result as it is. A failure goes as the plugin's error: kinds 3-9 Remote Config's, 10-19 Analytics',
 * 25-27 Storage's; kind 0 (core) sends the exception itself.
 */
public final class CompletionForwarder implements OnCompleteListener {
    public final Function1 reply;
    public final byte kind;

    public CompletionForwarder(Function1 reply, byte kind) {
        this.reply = reply;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            if (error == null) {
                error = new StorageException("canceled", "The operation was cancelled.");
            }
            reply.invoke(ResultBox.failure(kind == 0 ? error
                    : kind < 10 ? new ApiException("firebase_remote_config", error.getMessage(), null)
                    : kind < 20 ? new ApiException("firebase_analytics", error.getMessage(), null)
                    : Checks.toPluginError(error)));
            return;
        }
        Object result = task.getResult();
        if (kind == 25) {
            result = new FullMetaData(metadataToMap((StorageMetadata) result));
        } else if (kind == 26) {
            result = result.toString();
        } else if (kind == 7) {
            result = null;
        }
        reply.invoke(ResultBox.success(result));
    }

    private static HashMap metadataToMap(StorageMetadata metadata) {
        HashMap map = new HashMap();
        map.put("bucket", metadata.bucket);
        map.put("fullPath", metadata.fullPath);
        map.put("name", metadata.name);
        map.put("size", metadata.size);
        map.put("contentType", metadata.contentType);
        map.put("customMetadata", metadata.customMetadata);
        return map;
    }
}
