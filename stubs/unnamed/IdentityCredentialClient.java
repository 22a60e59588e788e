// Stand-in for a Play services client (nothing binds; a test may set service).
package unnamed;

import android.content.Context;

/** Client of the identity credential service. */
public final class IdentityCredentialClient extends ServiceClient {
    public IdentityCredentialClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
