package unnamed;

/**
 * Receives the outcome of a capture processing stage (0 main, 2 additional).
 */
public interface CaptureStageListener {
    void onStageCompleted(int stage, Object result);

    void onStageFailed(int stage, Throwable error);
}
