package unnamed;

/**
 * Does the engine work of a Flutter fragment; b is the engine, null until attached.
 */
public final class FlutterActivityAndFragmentDelegate {
    /** The fragment this delegate works for; null once released. */
    public b12 a;
    public uy1 b;

    public FlutterActivityAndFragmentDelegate(b12 host) {
        this.a = host;
    }

    /** Throws once the delegate has been released. */
    public void c() {
        if (a == null) {
            throw new IllegalStateException(
                    "Cannot execute method on a destroyed FlutterActivityAndFragmentDelegate.");
        }
    }
}
