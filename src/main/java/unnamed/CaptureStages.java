package unnamed;

import java.util.List;

/**
 * The processing stages of a capture: mainStage always runs, extraStage when present, and
 * additionalStage only when the capture has more than one output in outputs.
 */
public final class CaptureStages {
    public final CaptureStage mainStage;
    public final CaptureStage extraStage;
    public final CaptureStage additionalStage;
    public final List<Object> outputs;

    public CaptureStages(CaptureStage main, CaptureStage extra, CaptureStage additional, List<Object> outputs) {
        this.mainStage = main;
        this.extraStage = extra;
        this.additionalStage = additional;
        this.outputs = outputs;
    }
}
