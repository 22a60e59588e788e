package unnamed;

/**
 * Transition state of a back gesture in progress, with its latest event.
 */
public final class hf3 {
    public final cf3 latestEvent;

    public hf3(cf3 latestEvent) {
        this.latestEvent = latestEvent;
    }
}
