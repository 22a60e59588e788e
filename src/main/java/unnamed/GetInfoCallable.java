/*
 * Puts RemoteConfigInstance.getInfo behind Callable, so an executor can run the read and return
 * the info through a Future.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Reads a Remote Config instance's info (kind 2).
 */
public final class GetInfoCallable implements Callable<RemoteConfigInfo> {
    public final RemoteConfigInstance instance;
    public final byte kind;

    public GetInfoCallable(RemoteConfigInstance instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public RemoteConfigInfo call() {
        return instance.getInfo();
    }
}
