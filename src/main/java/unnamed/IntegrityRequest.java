package unnamed;

/** Asks the auth backend for the Play Integrity nonce. */
public final class IntegrityRequest {
}
