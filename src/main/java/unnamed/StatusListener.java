/*
 * Callback interface whose only abstract method is onMessage; every other method has a default,
 * and onEvent forwards the item to onMessage, ignoring the position and the flag.
 */
package unnamed;

public interface StatusListener {

    default StateValue getInitialState() {
        return BooleanState.DEFAULT;
    }

    default void onIndexChanged(int instanceID) {
    }

    default StateValue getEmptyState() {
        return TransportMediaController.EMPTY;
    }

    default StateValue getDisabledState() {
        // A new BooleanState is built on each call, unlike the shared constants the other state
        // getters return.
        return new BooleanState(Boolean.FALSE);
    }

    default Overlay createOverlay(int sourceType, Driver driver) {
        return Overlay.NONE;
    }

    default boolean isEnabled() {
        return true;
    }

    void onMessage(SurfaceRequest event);

    default void onEvent(SurfaceRequest item, Position point, boolean shouldChangeType) {
        onMessage(item);
    }

    default Track createTrack(TrackSource track, int id) {
        return Track.EMPTY;
    }
}
