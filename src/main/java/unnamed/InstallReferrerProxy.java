/*
 * Client-side binder proxy that packs a request Bundle behind an interface token and makes one
 * blocking transaction. It then reads back an optional Bundle reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService, IInterface {

    public final IBinder binder;

    public InstallReferrerProxy(IBinder binder) {
        this.binder = binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel requestParcel = Parcel.obtain();
        requestParcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // The 1 marks that a bundle follows. The reply uses the same convention, where 0 means a
        // null result.
        requestParcel.writeInt(1);
        bundle.writeToParcel(requestParcel, 0);
        Parcel responseParcel = Parcel.obtain();

        try {
            // Transaction code 1 with flags 0 makes a blocking call rather than a one-way one.
            this.binder.transact(1, requestParcel, responseParcel, 0);
            // readException rethrows any exception that the remote side wrote into the reply.
            responseParcel.readException();
        } catch (RuntimeException | RemoteException exception) {
            // The response parcel is recycled here on a failure. On success it is recycled after
            // it has been read.
            responseParcel.recycle();
            throw exception;
        } finally {
            // The request parcel is recycled on both the success path and the failure path.
            requestParcel.recycle();
        }

        int parcelInt = responseParcel.readInt();
        Bundle installReferrerBundle = null;
        if (parcelInt != 0) {
            installReferrerBundle = Bundle.CREATOR.createFromParcel(responseParcel);
        }

        responseParcel.recycle();
        return installReferrerBundle;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
