package unnamed;

import android.os.IBinder;

/**
 * A binder proxy for a Play services interface of another process; kind 4 is the account accessor.
 */
public final class InterfaceProxy extends RemoteServiceProxy implements AccountAccessorApi {
    public final byte kind;

    public InterfaceProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
