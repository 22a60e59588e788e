package unnamed;

/** The outcome, still to come, of a parameter change submitted to the camera session. */
public interface PendingResult {
}
