package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service: answers a request bundle with the referrer details.
 */
public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
