package unnamed;

/** Key material for a derivation: its parameters, key bytes and extra (salt) bytes. */
public final class DerivationKey {
    public final KeyParameters parameters;
    public final ImmutableBytes keyBytes;
    public final ImmutableBytes extraBytes;

    public DerivationKey(KeyParameters parameters, ImmutableBytes keyBytes, ImmutableBytes extraBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.extraBytes = extraBytes;
    }
}
