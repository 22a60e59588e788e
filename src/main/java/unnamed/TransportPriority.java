package unnamed;

/** How urgently queued transport events are uploaded. */
public enum TransportPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
