package unnamed;

/**
 * A capture request on its way through the processing stages: b receives the main stage's
 * outcome, c (optional) the additional stage's, and e runs the stages.
 */
public final class StagedCaptureRequest {
    public final CaptureStageListener b;
    public final CaptureStageListener c;
    public final CaptureStages e;

    public StagedCaptureRequest(CaptureStageListener primaryTarget, CaptureStageListener secondaryTarget, CaptureStages controller) {
        this.b = primaryTarget;
        this.c = secondaryTarget;
        this.e = controller;
    }
}
