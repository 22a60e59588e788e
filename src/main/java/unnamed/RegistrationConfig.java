package unnamed;

/**
 * A back callback as registered by its owner: the kind says who handles the gesture (0 a Flutter
 * fragment, 2 a fragment manager) and e is that owner.
 */
public final class RegistrationConfig {
    public final int d;
    public final Object e;
    public boolean enabled;

    public RegistrationConfig(int kind, Object owner, boolean enabled) {
        this.d = kind;
        this.e = owner;
        this.enabled = enabled;
    }

    /**
     * Tells the owner that the gesture it started was abandoned. A fragment forwards this to Dart;
     * a fragment manager ran its start operation at once and has nothing pending to undo.
     */
    public void cancel() {
        if (d != 0) {
            return;
        }
        b12 fragment = (b12) e;
        if (fragment.a0("cancelBackGesture")) {
            FlutterActivityAndFragmentDelegate delegate = fragment.J0;
            delegate.c();
            if (delegate.b != null) {
                delegate.b.j.a.sendMessage("cancelBackGesture", null, null);
            }
        }
    }
}
