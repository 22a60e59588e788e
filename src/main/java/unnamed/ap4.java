package unnamed;

/**
 * A dependency of the component that wv1 assembles; the factory only hands it on.
 */
public interface ap4 {
}
