/*
 * Abstract base for a remote call: subclasses run it in execute against a ClientConnection, which
 * may throw DeadObjectException, and report through onFailure, onResult or onRuntimeError; the
 * constructor narrows its int code to a byte.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteResultHandler {
    public final byte code;

    public abstract void onFailure(Status status);

    public abstract void onResult(CallTracker tracker, boolean flag);

    public abstract void onRuntimeError(RuntimeException error);

    public abstract void execute(ClientConnection connection)
            throws DeadObjectException;

    public RemoteResultHandler(int code) {
        this.code = (byte) code;
    }

    /**
     * Builds a Status with code 19 and a message "SimpleName: localized message", e.g.
     * "RemoteException: null" when the exception has no message.
     */
    public static Status fromRemoteException(RemoteException exception) {
        StringBuilder message = new StringBuilder(exception.getClass().getSimpleName());
        message.append(": ");
        message.append(exception.getLocalizedMessage());
        return new Status(19, message.toString(), null, null);
    }
}
