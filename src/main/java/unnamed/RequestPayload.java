package unnamed;

import android.os.Parcelable;

/** The parcelable body of a one-way service request. */
public interface RequestPayload extends Parcelable {
}
