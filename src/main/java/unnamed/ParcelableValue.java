package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * One value of a ParcelablePair; it travels as a bundle.
 */
public final class ParcelableValue {
    public final Bundle bundle;

    public ParcelableValue(Bundle bundle) {
        this.bundle = bundle;
    }

    public Parcelable toParcelable() {
        return bundle;
    }
}
