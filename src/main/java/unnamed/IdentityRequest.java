package unnamed;

import android.os.Parcelable;

/** The parcelable body of an identity credential request. */
public interface IdentityRequest extends Parcelable {
}
