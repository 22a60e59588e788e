package unnamed;

/**
 * Told each event of a recording.
 */
public interface RecordEventCallback {
    void onEvent(Object event);
}
