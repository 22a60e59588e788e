package unnamed;

/**
 * The switch table the log call sites use over LogSource: ordinal + 1 for each source.
 */
public final class LogSourceSwitchMap {
    public static final int[] sourceIndex = new int[LogSource.values().length];

    static {
        for (LogSource source : LogSource.values()) {
            sourceIndex[source.ordinal()] = source.ordinal() + 1;
        }
    }

    private LogSourceSwitchMap() {
    }
}
