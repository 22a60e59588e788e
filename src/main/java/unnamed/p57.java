package unnamed;

/**
 * The primitive of an l17 key pair: public key, parameters and private key material.
 */
public final class p57 {
    public final Object publicKey;
    public final Object parameters;
    public final Object privateKey;

    public p57(Object publicKey, Object parameters, Object privateKey) {
        this.publicKey = publicKey;
        this.parameters = parameters;
        this.privateKey = privateKey;
    }
}
