package unnamed;

import android.os.IBinder;

/** Binder proxy of the Firebase Auth service. */
public final class AuthServiceProxy extends RemoteServiceProxy {
    public AuthServiceProxy(IBinder remote) {
        super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }
}
