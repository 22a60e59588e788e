package unnamed;

/**
 * A state a StatusListener reports for itself.
 */
public interface StateValue {
}
