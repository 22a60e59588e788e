package unnamed;

/**
 * A source of back gestures (system callback, key events) registered with a dispatcher group.
 */
public interface BackGestureInput {
    /** Called with whether the group has any active handle, so the source can listen or not. */
    void onEnabledChanged(boolean enabled);
}
