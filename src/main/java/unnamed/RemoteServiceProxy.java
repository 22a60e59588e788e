/*
 * Client side of a Binder interface. obtainData gives a parcel already headed with the interface
 * descriptor, and the caller writes arguments into it. transactRaw sends that parcel with the
 * given code, waits for the reply, and rethrows any remote exception. transactRaw recycles the
 * request parcel it is given, so callers must not touch it after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceProxy
implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote) {
        this(remote, null);
    }

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // A fresh request parcel headed by this interface's descriptor.
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // With the one-argument constructor, the descriptor written here is null.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void transactRaw(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking call that waits for the reply.
                this.remote.transact(code, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                reply.readException();
            }
            finally {
                // The finally block recycles both parcels on success or failure, so the caller
                // gives up data once it is passed in.
                data.recycle();
                reply.recycle();
            }
        }
        catch(Throwable thrown) {
            // Every throwable, including a checked RemoteException, is rethrown as-is without
            // being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
