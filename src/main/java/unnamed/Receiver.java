package unnamed;

/**
 * Receives two kinds of load event of a media period.
 */
public interface Receiver {
    void handleFirst(int windowIndex, MediaSourceId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void handleSecond(int windowIndex, MediaSourceId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);
}
