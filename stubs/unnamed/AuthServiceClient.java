package unnamed;

import android.content.Context;

/** Stand-in for the Play services client bound to the Firebase Auth service. */
public final class AuthServiceClient extends ServiceClient {
    public AuthServiceClient(Context context, ClientOptions options) {
        super(context, options);
    }
}
