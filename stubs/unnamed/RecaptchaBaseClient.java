// Stand-in for a Play services client (nothing binds; a test may set service).
package unnamed;

import android.content.Context;

/** Client of the reCAPTCHA base service. */
public final class RecaptchaBaseClient extends ServiceClient {
    public RecaptchaBaseClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
