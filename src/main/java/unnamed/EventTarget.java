package unnamed;

/**
 * Where a dispatcher forwards the events, callbacks and event records it receives.
 */
public interface EventTarget {
    void onEvent(Object event);

    void onCallback(Object payload);

    void handle(Object event);
}
