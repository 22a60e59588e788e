package unnamed;

/**
 * A Tink key pair (FlagId code 9): q.b is its public key (mb6), r its parameters, p.b its private
 * key material.
 */
public final class l17 {
    public final pd7 q;
    public final Object r;
    public final pd7 p;

    public l17(pd7 q, Object r, pd7 p) {
        this.q = q;
        this.r = r;
        this.p = p;
    }
}
