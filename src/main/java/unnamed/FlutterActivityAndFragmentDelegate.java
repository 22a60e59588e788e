package unnamed;

/**
 * Does the engine work of a Flutter fragment; engine is null until attached.
 */
public final class FlutterActivityAndFragmentDelegate {
    /** The fragment this delegate works for; null once released. */
    public FlutterFragment host;
    public FlutterEngine engine;

    public FlutterActivityAndFragmentDelegate(FlutterFragment host) {
        this.host = host;
    }

    /** Throws once the delegate has been released. */
    public void ensureAlive() {
        if (host == null) {
            throw new IllegalStateException(
                    "Cannot execute method on a destroyed FlutterActivityAndFragmentDelegate.");
        }
    }
}
