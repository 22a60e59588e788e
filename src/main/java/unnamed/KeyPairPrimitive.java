package unnamed;

/**
 * The primitive of a TinkKeyPair: public key, parameters and private key material.
 */
public final class KeyPairPrimitive {
    public final Object publicKey;
    public final Object parameters;
    public final Object privateKey;

    public KeyPairPrimitive(Object publicKey, Object parameters, Object privateKey) {
        this.publicKey = publicKey;
        this.parameters = parameters;
        this.privateKey = privateKey;
    }
}
