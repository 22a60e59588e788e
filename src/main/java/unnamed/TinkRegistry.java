/*
 * Sets up static registry objects for an AES-GCM key type once, at class load: a primitive
 * registry linking KeyParameters and GcmKey, a key manager for the AesGcmKey type URL, key
 * templates and a keyset handle factory.
 */
package unnamed;

public abstract class TinkRegistry {
    public static final PrimitiveRegistry primitiveRegistry;
    public static final KeyManager aesGcmKeyManager;
    public static final KeyTemplates keyTemplates;
    public static final KeysetHandleFactory keysetHandleFactory;
    public static final byte version;

    static {
        primitiveRegistry = new PrimitiveRegistry(KeyParameters.class, GcmKey.class, new PrimitiveConverter((byte)9));
        // Touches ProtoRegistry before registering it.
        int unusedValue = ProtoRegistry.value;
        Registry.register(ProtoRegistry.class);
        aesGcmKeyManager = new KeyManager(3, GcmKey.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        version = 2;
        keyTemplates = new KeyTemplates();
        keysetHandleFactory = new KeysetHandleFactory((byte)9);
    }
}
