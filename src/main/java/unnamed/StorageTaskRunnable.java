package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One storage request run on the storage executor: kind 0 reads the metadata, kind 1 the
 * download URL. The outcome completes completionSource.
 */
public final class StorageTaskRunnable implements Runnable {
    public final byte kind;
    public StorageRef reference;
    public TaskCompletionSource completionSource;
    public RetrySender sender;

    public StorageTaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 0) {
                completionSource.setResult(sender.getMetadata(reference));
            } else {
                completionSource.setResult(sender.getDownloadUrl(reference));
            }
        } catch (Exception e) {
            completionSource.setException(e);
        }
    }
}
