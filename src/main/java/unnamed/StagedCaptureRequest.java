package unnamed;

/**
 * A capture request on its way through the processing stages: primaryTarget receives the main
 * stage's outcome, secondaryTarget (optional) the additional stage's, and stages runs them.
 */
public final class StagedCaptureRequest {
    public final CaptureStageListener primaryTarget;
    public final CaptureStageListener secondaryTarget;
    public final CaptureStages stages;

    public StagedCaptureRequest(CaptureStageListener primaryTarget, CaptureStageListener secondaryTarget, CaptureStages stages) {
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
        this.stages = stages;
    }
}
