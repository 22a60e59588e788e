package unnamed;

/**
 * Fetches Remote Config templates; the realtime stream asks it for a new fetch when the template
 * changes.
 */
public final class ConfigFetcher {
}
