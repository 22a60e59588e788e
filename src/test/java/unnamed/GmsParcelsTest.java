/*
 * Checks three Play services base pieces at the byte and binder level. GenericDimension's parcel
 * layout is read back as raw ints. BundleReceiverProxy's transaction is received by a local Binder
 * that checks the interface token, code and payload. Failure conversions are checked by their
 * status code and message, or by the constructor refusing its input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play services base pieces: a safe-parcel write, a binder call, a remote failure's status, a resolvable failure. */
@RunWith(RobolectricTestRunner.class)
public class GmsParcelsTest {
    @Test
    public void aDimensionWritesItsSafeParcelFields() {
        Parcel parcel = Parcel.obtain();
        new GenericDimension(640, 480).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Six ints are read: a header word, the payload length 16 (four ints of four bytes), then
        // two pairs. Each pair is a word with size 4 in the high half and the field id in the low
        // half, followed by the value.
        int[] ints = new int[6];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = parcel.readInt();
        }
        parcel.recycle();
        assertArrayEquals(new int[] {0xFFFF4F45, 16, 0x00040001, 640, 0x00040002, 480}, ints);
    }

    @Test
    public void aBundleGoesToTheReceiverOverItsBinder() {
        Bundle[] received = new Bundle[1];
        Binder receiver = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the transaction if the proxy wrote a different interface
                // token.
                data.enforceInterface("com.google.android.gms.measurement.api.internal.IBundleReceiver");
                assertEquals(1, code);
                // A 1 precedes the Bundle's contents, the flag for a non-null parcelable.
                assertEquals(1, data.readInt());
                received[0] = Bundle.CREATOR.createFromParcel(data);
                // The reply must carry a no-exception marker for the proxy to read it as a normal
                // return.
                reply.writeNoException();
                return true;
            }
        };
        Bundle bundle = new Bundle();
        bundle.putLong("r", 7L);
        new BundleReceiverProxy(receiver).send(bundle);
        assertEquals(7L, received[0].getLong("r"));
    }

    @Test
    public void failuresBecomeStatusesOrAreRefused() {
        // A DeadObjectException becomes status code 19. Its message is the simple class name and
        // the exception's message, null here.
        Status status = RemoteResultHandler.fromRemoteException(new DeadObjectException());
        assertEquals(19, status.statusCode);
        assertEquals("DeadObjectException: null", status.statusMessage);
        // A connection result without a resolution is refused, whether its code is 4 or 0.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> new ResolvableConnectionException(new ConnectionOutcome(4, null)));
        assertEquals("ResolvableConnectionException can only be created with a connection result containing a resolution.",
                refused.getMessage());
        assertThrows(IllegalStateException.class, () -> new ResolvableConnectionException(new ConnectionOutcome(0, null)));
    }
}
