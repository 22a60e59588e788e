package unnamed;

import android.os.Parcelable;

/** The parcelable body of a reCAPTCHA base service request. */
public interface RecaptchaRequest extends Parcelable {
}
