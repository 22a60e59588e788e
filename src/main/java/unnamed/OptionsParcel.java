/*
 * Serializes RequestOptions and a flag as one safe-parcel object for ParcelWriter-style readers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Request options plus an enabled flag, written as a safe parcel. */
public final class OptionsParcel implements Parcelable {
    public final RequestOptions options;

    public boolean enabled;

    public OptionsParcel(RequestOptions options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The size is left as a placeholder here and filled in by finishObject at the end.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, options, flags);
        // The header declares 4 bytes for field 2, matching the one int written next. A null
        // options writes no field 1.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
