package unnamed;

/**
 * A Tink key pair (FlagId code 9): publicKey.argument is its public key (TinkPublicKey),
 * parameters its parameters, privateKey.argument its private key material.
 */
public final class TinkKeyPair {
    public final RemoteCall publicKey;
    public final Object parameters;
    public final RemoteCall privateKey;

    public TinkKeyPair(RemoteCall publicKey, Object parameters, RemoteCall privateKey) {
        this.publicKey = publicKey;
        this.parameters = parameters;
        this.privateKey = privateKey;
    }
}
