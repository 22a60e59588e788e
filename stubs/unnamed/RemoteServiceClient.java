// Stand-in for a Play services client (nothing binds; a test may set service).
package unnamed;

import android.content.Context;

/** Client of the service that takes a request with a callback (transaction 10). */
public final class RemoteServiceClient extends ServiceClient {
    public RemoteServiceClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
