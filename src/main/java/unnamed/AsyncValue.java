package unnamed;

/**
 * The state of a future that completes once: its value, the listeners still to run and the
 * threads waiting for it. The three fields change only through FieldUpdaters.
 */
public class AsyncValue {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
