package unnamed;

/** The Dart side of an event channel: events, errors and the end of the stream. */
public interface EventSinkHandle {
    void success(Object event);

    void error(String code, String message);

    void endOfStream();
}
