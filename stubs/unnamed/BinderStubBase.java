// Stand-in for the Play Billing library's AIDL stub base (Billing Lab callback side).
package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** A Binder that answers under an interface descriptor and hands transactions to dispatchTransaction. */
public abstract class BinderStubBase extends Binder {
    public final byte kind;

    protected BinderStubBase(String descriptor, byte kind) {
        attachInterface(null, descriptor);
        this.kind = kind;
    }

    public abstract boolean dispatchTransaction(int code, Parcel in, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
        in.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, in, reply);
    }

    /** Rejects a parcel that holds more than the transaction read. */
    public static void enforceNoDataAvail(Parcel in) {
        int left = in.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
