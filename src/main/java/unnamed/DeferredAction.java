package unnamed;

/** Runs once a source is ready: hands its readiness to the callback. */
public final class DeferredAction implements Runnable {
    public final SessionCallback callback;

    public final StateSource source;

    public final byte kind;

    public DeferredAction(SessionCallback callback, StateSource source, byte kind) {
        this.callback = callback;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(source.readiness.ready);
    }
}
