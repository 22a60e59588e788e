package unnamed;

/**
 * Outcome of the response signature check: not asked for, passed, or failed.
 */
public enum VerificationResult {
    NOT_REQUESTED,
    VERIFIED,
    FAILED
}
