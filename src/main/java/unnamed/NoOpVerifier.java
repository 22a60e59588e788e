package unnamed;

/** The verifier used when signature checks are off. */
public final class NoOpVerifier implements ResponseVerifier {
    public static final NoOpVerifier INSTANCE = new NoOpVerifier();

    private NoOpVerifier() {
    }
}
