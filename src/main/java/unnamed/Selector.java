package unnamed;

/** The queue of candidates a selection list picks from. */
public interface Selector {
}
