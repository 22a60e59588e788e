package unnamed;

/** Reports an event parameter that was dropped. */
public interface DroppedParamReporter {
    void reportDroppedParam(String message, String detail);
}
