package unnamed;

/**
 * Client of the app installation service (installation id and auth token) used by the Remote
 * Config realtime stream.
 */
public final class InstallationsClient {
}
