package unnamed;

import java.util.List;

/**
 * The capture-session state callbacks registered for one session; each session event is passed to
 * all of them.
 */
public final class CallbackList {
    public final List callbacks;

    public CallbackList(List callbacks) {
        this.callbacks = callbacks;
    }
}
