package unnamed;

/**
 * A stream of media samples a renderer reads. readData returns -4 for a sample, -5 for a format
 * and -3 when nothing was read.
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    int readData(PurchaseCoordinator formatHolder, BaseTask buffer, int readFlags);

    int skipData(long positionUs);
}
