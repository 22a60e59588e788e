/*
 * Wraps an account accessor binder together with a connection outcome and two flags, so they can
 * be sent across processes. writeToParcel writes each value under its own numbered field inside
 * one object header. The CREATOR rebuilds instances from a parcel. equals compares the outcome
 * first, then compares the two binders after turning each into an accessor interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorParcel extends AbstractParcelable {
   /**
    * Rebuilds instances from a parcel; the field numbers it reads must match the ones written by
    * writeToParcel.
    */
   public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator((byte) 29);
   public final int versionCode;
   public final IBinder accountAccessor;
   public final ConnectionOutcome account;
   public final boolean connectionRequested;
   public final boolean bound;

   public AccountAccessorParcel(int versionCode, IBinder accountAccessor, ConnectionOutcome account, boolean connectionRequested, boolean bound) {
      this.versionCode = versionCode;
      this.accountAccessor = accountAccessor;
      this.account = account;
      this.connectionRequested = connectionRequested;
      this.bound = bound;
   }

   @Override
   public final boolean equals(Object object) {
      if (object != null) {
         if (this != object) {
            if (!(object instanceof AccountAccessorParcel)) {
               return false;
            }
            AccountAccessorParcel other = (AccountAccessorParcel)object;
            // Throws NullPointerException if this holder's account is null.
            if (!this.account.equals(other.account)) {
               return false;
            }
            AccountAccessorApi otherAccessor = null;
            IBinder binder = this.accountAccessor;
            AccountAccessorApi ownAccessor;
            // A null binder stays a null accessor, so two parcels whose binders are both null pass
            // this check.
            if (binder == null) {
               ownAccessor = null;
            } else {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               // A binder from the same process returns its local accessor object. A remote binder
               // gets wrapped in a new proxy, so the final comparison relies on that proxy's
               // equals.
               ownAccessor = local instanceof AccountAccessorApi ? (AccountAccessorApi)local
                  : new InterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 4);
            }
            IBinder otherBinder = other.accountAccessor;
            if (otherBinder != null) {
               IInterface local = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               otherAccessor = local instanceof AccountAccessorApi ? (AccountAccessorApi)local
                  : new InterfaceProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 4);
            }
            if (!java.util.Objects.equals(ownAccessor, otherAccessor)) {
               return false;
            }
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position is needed by finishObject to fill in the object's total
      // length once all fields are written.
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Each primitive field gets a header with its field id and a length of 4, matching the
      // four-byte int written right after it. The booleans are sent as 1 or 0.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeBinder(parcel, 2, this.accountAccessor);
      ParcelWriter.writeParcelable(parcel, 3, this.account, flags);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.connectionRequested ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.bound ? 1 : 0);
      ParcelWriter.finishObject(parcel, header);
   }
}
