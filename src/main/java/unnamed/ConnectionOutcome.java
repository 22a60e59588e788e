package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The outcome of connecting to a Play services API: a status code (0 = success) and, for a failure
 * the user can fix, the intent that resolves it.
 */
public final class ConnectionOutcome extends AbstractParcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new ParcelCreator((byte) 30);
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionOutcome(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionOutcome && statusCode == ((ConnectionOutcome) other).statusCode
                && Objects.equals(resolution, ((ConnectionOutcome) other).resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, resolution);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeParcelable(parcel, 2, resolution, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
