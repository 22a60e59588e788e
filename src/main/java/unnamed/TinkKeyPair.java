package unnamed;

/**
 * A Tink key pair (FlagId code 9): publicKey.b is its public key (TinkPublicKey), parameters its
 * parameters, privateKey.b its private key material.
 */
public final class TinkKeyPair {
    public final pd7 publicKey;
    public final Object parameters;
    public final pd7 privateKey;

    public TinkKeyPair(pd7 publicKey, Object parameters, pd7 privateKey) {
        this.publicKey = publicKey;
        this.parameters = parameters;
        this.privateKey = privateKey;
    }
}
