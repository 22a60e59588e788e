package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The camera plugin's shared state: the messenger and codec its channels use, the instance
 * manager for objects shared with Dart, and the lifecycle owner cameras bind to.
 */
public final class CameraRegistrar {
    public final MessageRelay binaryMessenger;
    public final Context context;
    public final ProxyInstanceManager instanceManager;
    // Set to make every call to Dart fail at once, as when the engine is detaching.
    public boolean ignoreCallsToDart;
    public LifecycleHost lifecycleOwner;
    private MessageCoder codec;

    public CameraRegistrar(MessageRelay binaryMessenger, Context context) {
        this.binaryMessenger = binaryMessenger;
        this.context = context;
        this.instanceManager = new ProxyInstanceManager(3000);
    }

    public MessageCoder getCodec() {
        if (codec == null) {
            codec = new CameraCodec(this);
        }
        return codec;
    }

    public LifecycleHost getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Runs task at once on the main thread, or posts it there from any other thread. */
    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
