/*
 * Binder stub that receives override results: transaction code 1 carries one int, which is
 * forwarded to the stored listener.
 */
package unnamed;

import android.os.Parcel;

public final class BillingOverrideCallback extends BinderStubBase {
    public final OverrideResultListener callback;

    public BillingOverrideCallback(OverrideResultListener aidlCallback) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", (byte) 2);
        this.callback = aidlCallback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel ignored) {
        if (code == 1) {
            int value = in.readInt();
            BinderStubBase.enforceNoDataAvail(in);
            callback.onResult(value);

            return true;
        }
        // Any other code is reported as not handled by returning false.
        return false;
    }
}
