package unnamed;

/**
 * A renderer of one track type; it receives player messages.
 */
public interface Renderer extends PlayerMessageTarget {
}
