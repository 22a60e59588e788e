package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * An image analysis use case: its options, its analyzer and its state (1 active, 2 inactive),
 * which notifyState passes to the state listeners.
 */
public final class ImageAnalysisUseCase {
    public final ImageAnalysisOptions currentConfig;
    public final Object analyzerLock = new Object();
    public final AnalysisHandler analysisHandler = new AnalysisHandler();
    public final List<IntConsumer> stateListeners = new ArrayList<>();
    public FrameAnalyzer analyzer;
    public Executor analyzerExecutor;
    public int state;

    public ImageAnalysisUseCase(ImageAnalysisOptions options) {
        this.currentConfig = options;
    }

    public void notifyState() {
        for (IntConsumer listener : stateListeners) {
            listener.accept(state);
        }
    }
}
