package unnamed;

import android.os.IBinder;

/** Binder proxy of the service that takes one-way parcelable requests. */
public final class ParcelServiceProxy extends RemoteServiceProxy {
    public ParcelServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
