package unnamed;

import java.util.List;

/**
 * The processing stages of a capture: c always runs, e when present, and d only when the
 * capture has more than one output in h.
 */
public final class CaptureStages {
    public final CaptureStage c;
    public final CaptureStage e;
    public final CaptureStage d;
    public final List<Object> h;

    public CaptureStages(CaptureStage main, CaptureStage extra, CaptureStage additional, List<Object> outputs) {
        this.c = main;
        this.e = extra;
        this.d = additional;
        this.h = outputs;
    }
}
