package unnamed;

/**
 * How urgent a backend request is: SHORT while the app is in the foreground, LONG in the
 * background and for batches.
 */
public enum TrafficType {
    SHORT,
    LONG;

    public static TrafficType forBackgroundState(boolean backgrounded) {
        return backgrounded ? LONG : SHORT;
    }
}
