package unnamed;

/**
 * A Tink key pair (FlagId code 9): q.b is its public key (TinkPublicKey), r its parameters, p.b its private
 * key material.
 */
public final class TinkKeyPair {
    public final pd7 q;
    public final Object r;
    public final pd7 p;

    public TinkKeyPair(pd7 q, Object r, pd7 p) {
        this.q = q;
        this.r = r;
        this.p = p;
    }
}
