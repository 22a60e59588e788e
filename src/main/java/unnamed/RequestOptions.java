/*
 * Writes three ints and a flag into a parcel in safe-parcel layout, each as a numbered field that
 * a reader can find by its field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Options of an identity credential request, written as a safe parcel. */
public final class RequestOptions implements Parcelable {
    public final int first;

    public final int second;

    public final int third;

    public final boolean flag;

    public RequestOptions(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All fields are written between beginObject and finishObject, which closes the object
        // opened at start.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Each header gives a field id from 1 to 4 and a size of 4 bytes, matching the one int
        // written after it.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(third);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
