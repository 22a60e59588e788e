package unnamed;

/**
 * A camera's supported hardware level as Dart receives it.
 */
public enum HardwareLevel {
    LIMITED,
    FULL,
    LEGACY,
    LEVEL3,
    EXTERNAL
}
