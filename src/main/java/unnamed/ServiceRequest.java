package unnamed;

import android.os.Parcelable;

/** The parcelable body of a request sent with a callback binder. */
public interface ServiceRequest extends Parcelable {
}
