package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the auth service answers on: the reply string completes the pending task. */
public final class TokenCallbackStub extends Binder {
    private final TaskCompletionSource source;

    public TokenCallbackStub(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.trySetResult(data.readString());
        return true;
    }
}
