package unnamed;

import android.os.IBinder;

/** Binder proxy of the service that takes serialized requests. */
public final class ByteServiceProxy extends RemoteServiceProxy {
    public ByteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
