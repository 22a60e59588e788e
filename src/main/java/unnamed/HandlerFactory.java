package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The player's clock: creates handlers on a looper.
 */
public final class HandlerFactory {
    public TaskHandler createHandler(Looper looper, Handler.Callback callback) {
        return new TaskHandler(new Handler(looper, callback));
    }
}
