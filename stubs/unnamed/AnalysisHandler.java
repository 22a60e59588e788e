package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the image analysis frame pipeline: it keeps the analyzer and its executor and
 * delivers no frames, since no camera runs.
 */
public final class AnalysisHandler {
    public Executor executor;
    public FrameAnalyzer analyzer;

    public void setAnalyzer(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
