package unnamed;

/** Where a request's text answer or failure goes. */
public interface ResponseSink {
    void deliver(String text);

    void deliverFailure(Throwable error);
}
