package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * A failed Block Store call: kind 0 (read) resumes with no data, kind 1 (write) with Unit. The
 * failure is only logged, since the backup is optional and must not fail the launched job.
 */
public final class BlockStoreFailureListener implements OnFailureListener {
    public final TaskContinuation continuation;
    public final int kind;

    public BlockStoreFailureListener(TaskContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        if (kind == 0) {
            LogHolder.logger.error("Block store: Error retrieving data.", e);
            continuation.resumeWith(new LinkedHashMap<String, byte[]>());
        } else {
            LogHolder.logger.error("Block store: Error storing user id.", e);
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
