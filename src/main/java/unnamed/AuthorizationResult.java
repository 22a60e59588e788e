package unnamed;

/** The sign-in plugin's authorization answer; PlatformAuthorizationResult is the successful one. */
public abstract class AuthorizationResult {
}
