/*
 * Unchecked Error that carries a configuration failure message, optionally with its cause.
 */
package unnamed;

public final class ConfigError extends Error {
    public ConfigError(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigError(String message) {
        super(message);
    }
}
