package unnamed;

/**
 * Body of an HTTP response: text (TextPayload) or anything else (NonTextPayload).
 */
public interface HttpPayload {
}
