package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback binder handed to a service: the service answers with a transaction whose data holds a
 * status code (0 = success) and then the result value, which completes the task source.
 */
public final class TaskCallbackBinder extends Binder {
    public final TaskCompletionSource source;

    public final byte kind;

    public TaskCallbackBinder(TaskCompletionSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public TaskCallbackBinder(TaskCompletionSource source) {
        this(source, (byte) 0);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(data.readValue(getClass().getClassLoader()));
        } else {
            source.trySetException(new IllegalStateException("Service call failed with status " + status));
        }
        return true;
    }
}
