package unnamed;

/** The auth backend's Play Integrity answer: the nonce to request a token for. */
public final class IntegrityResult {
    public String token;
}
