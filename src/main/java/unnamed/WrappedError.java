package unnamed;

/** The error an ErrorWrapperException carries. */
public interface WrappedError {
}
