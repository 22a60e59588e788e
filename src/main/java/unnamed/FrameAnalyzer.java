package unnamed;

/**
 * Receives the frames of an image analysis use case.
 */
public interface FrameAnalyzer {
    void analyze(Object image);
}
