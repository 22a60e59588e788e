package unnamed;

/** A media data source; the player reads it, no project code does. */
public interface Sink {
}
