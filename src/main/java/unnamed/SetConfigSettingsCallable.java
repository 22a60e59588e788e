/*
 * Copies the fetch timeout and the minimum fetch interval from a settings builder onto the
 * instance's fields each time it is called.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Applies fetch settings to a Remote Config instance (kind 3).
 */
public final class SetConfigSettingsCallable implements Callable<Object> {
    public final RemoteConfigInstance instance;
    public final FetchRequestBuilder settings;
    public final byte kind;

    public SetConfigSettingsCallable(RemoteConfigInstance instance, FetchRequestBuilder settings, byte kind) {
        this.instance = instance;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Both values are plain field writes on the instance, and they take effect for whatever
        // reads those fields next.
        instance.fetchTimeoutSeconds = settings.timeoutSeconds;
        instance.minimumFetchIntervalSeconds = settings.minimumFetchInterval;
        // The result is always null; only the side effect on the instance matters.
        return null;
    }
}
