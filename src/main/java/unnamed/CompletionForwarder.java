package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Answers a storage call when its task completes: kind 25 sends metadata as a map, 26 a download
 * URL as text, other kinds the result as it is; a failure goes as the plugin's error.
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
            reply.invoke(ResultBox.failure(Checks.toPluginError(error != null ? error : new StorageException("canceled", "The operation was cancelled."))));
            return;
        }
        Object result = task.getResult();
        if (kind == 25) {
            result = metadataToMap((w05) result);
        } else if (kind == 26) {
            result = result.toString();
        }
        reply.invoke(ResultBox.success(result));
    }

    private static HashMap metadataToMap(w05 metadata) {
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
