/*
 * Wraps a push message's extras Bundle so it can travel in an Intent and be read back; writing and
 * reading both carry the whole Bundle as one parcel value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as it travels in an Intent: the message's extras, parcelled as one Bundle.
 */
public final class RemoteMessage implements Parcelable {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            // Reads with this class's loader, which resolves classes inside the Bundle's values
            // when it is unparcelled.
            return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null bundle is written as null and reads back as null.
        dest.writeBundle(bundle);
    }
}
