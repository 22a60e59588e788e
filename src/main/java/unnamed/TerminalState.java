package unnamed;

/** A session state that nothing follows: a session in it is not connected again. */
public interface TerminalState {
}
