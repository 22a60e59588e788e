package unnamed;

/**
 * Data recorded for one event flag (e.g. the time of the event), kept per flag key.
 */
public final class FlagEntry {
}
