package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The camera's background thread, started on first use; cameras are opened with its executor
 * (API 28 and later) or its handler.
 */
public final class CameraThreads {
    private Handler handler;
    public final Lazy executor = LazyKt.lazy(() -> (Executor) command -> getHandler().post(command));

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("CameraThreads");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
