package unnamed;

/** The clock that encoder timestamps are measured against. */
public enum Timebase {
    UPTIME
}
