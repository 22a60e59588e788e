// Stand-in for the camera device layer: a processing stage whose work is not rebuilt.
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for one camera processing stage: the device work is not rebuilt, so starting the stage
 * completes its future at once with the result it was given.
 */
public final class CaptureStage {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    private final Object result;

    public CaptureStage(Object result) {
        this.result = result;
    }

    /** Starts the stage. */
    public void start() {
        future.complete(result);
    }
}
