package unnamed;

/**
 * A running Flutter engine as the plugins see it: the channels it keeps open to its Dart side.
 * The background messaging executor holds one while its Dart isolate is up.
 */
public final class FlutterEngine {
    /** The predictive back gesture channel. */
    public final BackGestureChannel backGestureChannel;

    public FlutterEngine(MessageRelay messenger) {
        this.backGestureChannel = new BackGestureChannel(messenger);
    }
}
