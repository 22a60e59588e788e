package unnamed;

import java.util.ArrayList;

/**
 * Runs loads for registered callbacks.
 */
public final class Loader {
    public final ArrayList callbacks = new ArrayList();

    public void unregister(Object callback) {
        this.callbacks.remove(callback);
    }
}
