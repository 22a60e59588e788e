/*
 * Holds two optional ParcelableValue items, compares and hashes them by value, and writes each one
 * into a Parcel as a numbered field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.Arrays;

public final class ParcelablePair
extends AbstractParcelable {
    /**
     * CREATOR is the Parcelable hook that rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelCreator((byte)10);
    public final ParcelableValue first;
    public final ParcelableValue second;

    public ParcelablePair(ParcelableValue first, ParcelableValue second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ParcelablePair)) return false;
        ParcelablePair other = (ParcelablePair)object;
        // Objects.equals accepts null on either side, so two pairs whose fields are both null are
        // equal.
        if (!Objects.equals(this.first, other.first) || !Objects.equals(this.second, other.second)) return false;
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the header position that finishHeader needs once both fields are
        // written; field 1 is first and field 2 is second, and an absent value is passed as null.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.first == null ? null : this.first.toParcelable(), flags);
        ParcelWriter.writeParcelable(parcel, 2, this.second != null ? this.second.toParcelable() : null, flags);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
