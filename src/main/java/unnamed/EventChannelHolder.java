package unnamed;

/** The event channel of one player; sink is set while Dart listens. */
public final class EventChannelHolder {
    public EventSinkHandle sink;
}
