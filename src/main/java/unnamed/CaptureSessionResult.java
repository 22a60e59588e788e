package unnamed;

/**
 * What creating a capture session gave: SessionResults.FAILED or a CreatedSessionResult.
 */
public interface CaptureSessionResult {
}
