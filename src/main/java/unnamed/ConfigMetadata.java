package unnamed;

/**
 * Remote Config fetch settings and status (timeouts, last fetch time and outcome).
 */
public final class ConfigMetadata {
}
