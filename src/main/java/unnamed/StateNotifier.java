package unnamed;

/** Passes state changes on to their sink. */
public final class StateNotifier {
    public static final String TAG = "StateNotifier";

    public static void dispatch(StateEvent event, ResultSink sink) {
        sink.invoke(event);
    }
}
