package unnamed;

/**
 * Transition state of a back gesture in progress, with its latest event.
 */
public final class BackGestureState {
    public final BackEventCompat latestEvent;

    public BackGestureState(BackEventCompat latestEvent) {
        this.latestEvent = latestEvent;
    }
}
