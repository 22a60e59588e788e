package unnamed;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyPrimitive {
    public byte[] key;
    public byte[] extraBytes;

    public static KeyPrimitive create(DerivationKey keyMsg) throws GeneralSecurityException {
        KeyParameters keyFormat = keyMsg.parameters;
        HashType hkdfHash = keyFormat.hashType;
        if (hkdfHash == HashType.DELEGATED) {
            return DelegatedKeyFactory.create(keyMsg);
        }
        ImmutableBytes immutableKey = keyMsg.keyBytes;
        KeyValidation.checkHashType(hkdfHash);
        KeyValidation.checkKeySize(keyFormat.keySize);
        KeyValidation.checkVariant(keyFormat.variant);
        ImmutableBytes extraBytes = keyMsg.extraBytes;
        AeadKeyFactory factory = new AeadKeyFactory();
        factory.key = immutableKey.copy();
        factory.extraBytes = extraBytes.copy();
        return factory;
    }
}
