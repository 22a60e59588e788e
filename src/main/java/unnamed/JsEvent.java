package unnamed;

/** The outcome of a call to Dart: the value, or failed with the error. */
public final class JsEvent {
    public final Object value;
    public final boolean failed;
    public final Throwable error;

    public JsEvent(Object value, boolean failed, Throwable error) {
        this.value = value;
        this.failed = failed;
        this.error = error;
    }
}
