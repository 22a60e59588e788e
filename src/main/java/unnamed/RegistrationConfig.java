package unnamed;

/**
 * A back callback as registered by its owner: the kind says who handles the gesture (0 a Flutter
 * fragment, 2 a fragment manager) and owner is that handler.
 */
public final class RegistrationConfig {
    public final int kind;
    public final Object owner;
    public boolean enabled;

    public RegistrationConfig(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    /**
     * Tells the owner that the gesture it started was abandoned. A fragment forwards this to Dart;
     * a fragment manager ran its start operation at once and has nothing pending to undo.
     */
    public void cancel() {
        if (kind != 0) {
            return;
        }
        FlutterFragment fragment = (FlutterFragment) owner;
        if (fragment.stillAttachedForEvent("cancelBackGesture")) {
            FlutterActivityAndFragmentDelegate delegate = fragment.delegate;
            delegate.ensureAlive();
            if (delegate.engine != null) {
                delegate.engine.backGestureChannel.channel.sendMessage("cancelBackGesture", null, null);
            }
        }
    }
}
