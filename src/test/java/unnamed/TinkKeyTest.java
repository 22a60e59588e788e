/*
 * Covers several key pieces. These are ImmutableBytes wrapping and copying, the registry's AES-GCM
 * type URL and version, and AeadKeyFactory accepting or rejecting keys by hash type and size. The
 * others are the KMS-AEAD variant to output-prefix mapping and MergedHandler building JCA objects
 * by algorithm name. The key helper varies only the hash and size; the key bytes and extra bytes
 * stay fixed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import javax.crypto.KeyAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tink key material, its key factory, the KMS-AEAD variant mapping and the crypto instance factory. */
@RunWith(RobolectricTestRunner.class)
public class TinkKeyTest {
    private static DerivationKey key(HashType hash, int size) {
        // The 16 key bytes and the empty extra bytes are wrapped anew on each call; the size
        // parameter is set separately from the key's length.
        return new DerivationKey(new KeyParameters(hash, size, KmsAeadVariant.TINK), ImmutableBytes.wrap(new byte[16]),
                ImmutableBytes.wrap(new byte[0]));
    }

    @Test
    public void keyMaterialAndManagers() throws Exception {
        ImmutableBytes bytes = ImmutableBytes.wrap(new byte[]{0x0a, (byte) 0xff});
        // toString shows the bytes as lowercase hex inside "Bytes(...)", and equality compares
        // contents rather than identity.
        assertEquals("Bytes(0aff)", bytes.toString());
        assertEquals(ImmutableBytes.wrap(new byte[]{0x0a, (byte) 0xff}), bytes);
        // Each copy call returns a new array with the same contents, so a caller can change its
        // copy without touching the wrapped bytes.
        assertNotSame(bytes.copy(), bytes.copy());
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff}, bytes.copy());
        assertEquals("type.googleapis.com/google.crypto.tink.AesGcmKey", TinkRegistry.aesGcmKeyManager.typeUrl);
        assertEquals(2, TinkRegistry.version);
        AeadKeyFactory primitive = (AeadKeyFactory) AeadKeyFactory.create(key(HashType.SHA256, 16));
        // The factory holds content-equal copies of the key and extra bytes from the key it was
        // built from.
        assertArrayEquals(new byte[16], primitive.key);
        assertArrayEquals(new byte[0], primitive.extraBytes);
        assertEquals(OutputPrefixType.TINK, MiscUtils.toSerializedVariant(KmsAeadVariant.TINK));
        // TINK keeps its prefix type, while NO_PREFIX maps to RAW.
        assertEquals(OutputPrefixType.RAW, MiscUtils.toSerializedVariant(KmsAeadVariant.NO_PREFIX));
        // Both lookups pass null as the second argument and still return an instance of the
        // expected JCA class.
        assertTrue(new MergedHandler((byte) 28).getCryptoInstance("ECDH", null) instanceof KeyAgreement);
        assertTrue(new MergedHandler((byte) 0).getCryptoInstance("EC", null) instanceof KeyPairGenerator);
    }

    @Test
    public void failures() throws Exception {
        assertEquals("data must be non-null",
                assertThrows(NullPointerException.class, () -> ImmutableBytes.wrap(null)).getMessage());
        // DELEGATED with size 3 is accepted while SHA256 with size 24 is rejected, so DELEGATED
        // does not go through the size rule.
        assertTrue(AeadKeyFactory.create(key(HashType.DELEGATED, 3)) instanceof DelegatedKeyFactory);
        // SHA1 is rejected even at size 16; both rejections throw GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> AeadKeyFactory.create(key(HashType.SHA1, 16)));
        assertThrows(GeneralSecurityException.class, () -> AeadKeyFactory.create(key(HashType.SHA256, 24)));
        // An unknown algorithm name surfaces as NoSuchAlgorithmException.
        assertThrows(NoSuchAlgorithmException.class, () -> new MergedHandler((byte) 28).getCryptoInstance("NOPE", null));
    }
}
