/*
 * Pairs an interaction's creation id and date with its data as a TrackedEvent whose isPriority is
 * always false.
 */
package unnamed;

/**
 * A paywall interaction tracked by the events manager.
 */
public final class InteractionEvent implements TrackedEvent {
    public final InteractionCreation creation;
    public final InteractionData data;

    public InteractionEvent(InteractionCreation creation, InteractionData data) {
        this.creation = creation;
        this.data = data;
    }

    @Override
    public boolean isPriority() {
        return false;
    }
}
