package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as it travels in an Intent: the message's extras, parcelled as one Bundle.
 */
public final class vb4 implements Parcelable {
    public static final Parcelable.Creator<vb4> CREATOR = new Parcelable.Creator<vb4>() {
        @Override
        public vb4 createFromParcel(Parcel source) {
            return new vb4(source.readBundle(vb4.class.getClassLoader()));
        }

        @Override
        public vb4[] newArray(int size) {
            return new vb4[size];
        }
    };

    public final Bundle bundle;

    public vb4(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
