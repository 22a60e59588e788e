package unnamed;

import android.util.Log;

/**
 * Hands a processing stage's outcome to its target; a stage without a target (the extra stage)
 * only logs a failure.
 */
public final class StageResultCallback implements FutureCallback {
    public final CaptureStageListener target;
    public final int stage;

    public StageResultCallback(CaptureStageListener target, int stage) {
        this.target = target;
        this.stage = stage;
    }

    @Override
    public void onSuccess(Object result) {
        if (target != null) {
            target.onStageCompleted(stage, result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (target != null) {
            target.onStageFailed(stage, error);
        } else {
            Log.e("CaptureStage", "Processing stage " + stage + " failed", error);
        }
    }
}
