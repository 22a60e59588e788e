/*
 * Builds a key primitive from a derivation key. A DELEGATED hash type hands the whole key to
 * DelegatedKeyFactory. Any other key has its hash type, key size and variant checked, and then its
 * key bytes and extra bytes are copied into a new instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyPrimitive {
    public byte[] key;
    public byte[] extraBytes;

    public static KeyPrimitive create(DerivationKey derivationKey) throws GeneralSecurityException {
        KeyParameters parameters = derivationKey.parameters;
        HashType hashType = parameters.hashType;
        if (hashType == HashType.DELEGATED) {
            return DelegatedKeyFactory.create(derivationKey);
        }
        KeyValidation.checkHashType(hashType);
        KeyValidation.checkKeySize(parameters.keySize);
        KeyValidation.checkVariant(parameters.variant);
        AeadKeyFactory factory = new AeadKeyFactory();
        factory.key = derivationKey.keyBytes.copy();
        factory.extraBytes = derivationKey.extraBytes.copy();
        return factory;
    }
}
