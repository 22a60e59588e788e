/*
 * Client-side binder proxy for the bundle receiver interface: send writes the Bundle into a parcel
 * obtained from the base class and transacts it with code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteServiceProxy implements BundleReceiver {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final void send(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, bundle);
        transactRaw(parcel, 1);
    }
}
