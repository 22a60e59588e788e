/*
 * Static guards that throw GeneralSecurityException for unsupported key parameters and return
 * normally otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Checks of key parameters; each failure is a GeneralSecurityException. */
public final class KeyValidation {
    private KeyValidation() {
    }

    public static void checkHashType(HashType hashType) throws GeneralSecurityException {
        // Only SHA256, SHA384 and SHA512 pass. Any other value, including null, throws, and a null
        // value shows as "null" in the message.
        if (hashType != HashType.SHA256 && hashType != HashType.SHA384 && hashType != HashType.SHA512) {
            throw new GeneralSecurityException("Unsupported hash type: " + hashType);
        }
    }

    /** AES keys of 128 or 256 bits. */
    public static void checkKeySize(int keySize) throws GeneralSecurityException {
        // The size is in bytes, so 24 (a 192-bit key) is rejected.
        if (keySize != 16 && keySize != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySize + "; only 16 and 32 bytes are supported");
        }
    }

    public static void checkVariant(KmsAeadVariant variant) throws GeneralSecurityException {
        // Only null is refused; both TINK and NO_PREFIX pass.
        if (variant == null) {
            throw new GeneralSecurityException("Key variant must be set");
        }
    }
}
