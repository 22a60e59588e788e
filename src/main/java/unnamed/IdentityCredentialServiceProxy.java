/*
 * Passes the remote binder and the service's interface descriptor to RemoteServiceProxy, adding
 * nothing else.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the identity credential service. */
public final class IdentityCredentialServiceProxy extends RemoteServiceProxy implements IdentityCredentialService {
    public IdentityCredentialServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
    }
}
