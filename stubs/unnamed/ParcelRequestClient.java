// Stand-in for a Play services client (nothing binds; a test may set service).
package unnamed;

import android.content.Context;

/** Client of the service that takes a one-way parcelable request (transaction 1). */
public final class ParcelRequestClient extends ServiceClient {
    public ParcelRequestClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
