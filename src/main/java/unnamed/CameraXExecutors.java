package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors of the camera layer.
 */
public final class CameraXExecutors {
    private static final Executor DIRECT = Runnable::run;

    private CameraXExecutors() {
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return DIRECT;
    }
}
