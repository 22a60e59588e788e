/*
 * Reports whether the device has a connected active network, asking Android's ConnectivityManager
 * through the host's context and treating an absent manager or a SecurityException as offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends ContextBase{
    public static final byte[] EMPTY = new byte[0];

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    public final boolean isNetworkConnected() {
        // prepare() runs before the host's context is read.
        prepare();
        ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        } catch (SecurityException e) {
            // Missing ACCESS_NETWORK_STATE permission is treated as offline
            networkInfo =null;
        }
        // Any null info (no manager, no active network, or denied permission) yields false;
        // otherwise the network's connected state decides.
        return networkInfo != null && networkInfo.isConnected();
    }


    public ConnectivityChecker(ContextHost host) {
        super(host, 0);
    }
}
