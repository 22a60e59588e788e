package unnamed;

/** Receives a recorded event to hand on. */
public interface EventHandler {
    void dispatchEvent(EventRecord event);
}
