package unnamed;

import android.content.Context;

/**
 * Stand-in for a Play services client bound to a remote service. Nothing binds here: the service
 * stays null until a caller (a test) sets it.
 */
public class ServiceClient {
    // Guards the creation of clients, as the shared client cache does.
    public static final Object LOCK = new Object();

    public final Context context;
    public final ClientOptions options;
    public Object service;

    public ServiceClient(Context context, ClientOptions options) {
        this.context = context;
        this.options = options;
    }

    public Object getService() {
        return service;
    }
}
