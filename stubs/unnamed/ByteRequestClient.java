// Stand-in for a Play services client (nothing binds; a test may set service).
package unnamed;

import android.content.Context;

/** Client of the service that takes a serialized request (transaction 31). */
public final class ByteRequestClient extends ServiceClient {
    public ByteRequestClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
