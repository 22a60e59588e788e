package unnamed;

/**
 * Builds the tag of a purchases log message from its prefix and level.
 */
public final class LevelNames {
    private LevelNames() {
    }

    /** Appends the level's name to prefix, e.g. "[Purchases] - DEBUG". */
    public static String appendName(LogLevel level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
