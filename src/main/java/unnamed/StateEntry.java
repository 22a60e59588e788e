package unnamed;

/**
 * An entry of a state flow that the kind-2 thunk compares with the current value.
 */
public interface StateEntry {
}
