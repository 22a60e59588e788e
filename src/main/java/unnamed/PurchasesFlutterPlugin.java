package unnamed;

import android.os.Handler;

/**
 * The purchases_flutter plugin shell: its method channel to Dart and the main-thread handler on
 * which events are sent.
 */
public final class PurchasesFlutterPlugin {
    public static final String TAG = "purchases_flutter";

    public final SharedStateHolder channel;
    public final Handler handler;

    public PurchasesFlutterPlugin(SharedStateHolder channel, Handler handler) {
        this.channel = channel;
        this.handler = handler;
    }
}
