package unnamed;

/** Base of the callbacks that join a source to a target. */
public abstract class CallbackBase {
    public final CallbackSource source;
    public final CallbackTarget target;

    public CallbackBase(CallbackSource source, CallbackTarget target) {
        this.source = source;
        this.target = target;
    }
}
