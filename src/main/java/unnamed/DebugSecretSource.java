package unnamed;

/**
 * Gives the App Check debug secret the app was built with (null or empty when none).
 */
public interface DebugSecretSource {
    String getDebugSecret();
}
