package unnamed;

import android.os.IBinder;

/** Binder proxy of a service that takes a request with a callback binder. */
public final class RemoteService extends RemoteServiceProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
