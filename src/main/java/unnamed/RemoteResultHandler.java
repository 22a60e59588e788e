package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteResultHandler {
    public final byte code;

    public abstract void onFailure(Status status);

    public abstract void onResult(CallTracker tracker, boolean flag);

    public abstract void onRuntimeError(RuntimeException runtimeexception);

    public abstract void execute(ClientConnection connection)
            throws DeadObjectException;

    public RemoteResultHandler(int i) {
        // Narrowed to byte, so values outside -128..127 wrap; 200 becomes -56.
        code = (byte) i;
    }

    /**
     * Status code 19 with "SimpleName: message"; a null message gives e.g. "DeadObjectException:
     * null".
     */
    public static Status fromRemoteException(RemoteException remoteexception) {
        StringBuilder stringbuilder = new StringBuilder(remoteexception.getClass().getSimpleName());
        stringbuilder.append(": ");
        stringbuilder.append(remoteexception.getLocalizedMessage());
        return new Status(19, stringbuilder.toString(), null, null);
    }
}
