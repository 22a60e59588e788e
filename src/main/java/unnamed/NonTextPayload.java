package unnamed;

/**
 * A response body that is not text; it has no JSON to read.
 */
public final class NonTextPayload implements HttpPayload {
}
