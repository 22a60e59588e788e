package unnamed;

import android.os.Parcelable;

/**
 * Base of the Play services parcels that write themselves as safe-parcel objects.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
