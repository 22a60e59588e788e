package unnamed;

public abstract class TinkRegistry {
    public static final PrimitiveRegistry primitiveRegistry;
    public static final KeyManager aesGcmKeyManager;
    public static final KeyTemplates keyTemplates;
    public static final KeysetHandleFactory keysetHandleFactory;
    public static final byte version;

    static {
        Class<KeyParameters> parametersClass = KeyParameters.class;
        Class<GcmKey> keyClass = GcmKey.class;
        PrimitiveConverter primitiveConverter = new PrimitiveConverter((byte)9);
        // Fields are assigned in this order. Code that reads them during this static block can see
        // later ones still null.
        PrimitiveRegistry primitiveRegistry2 = new PrimitiveRegistry(parametersClass, keyClass, primitiveConverter);
        primitiveRegistry = primitiveRegistry2;
        // Touches ProtoRegistry before registering it.
        int unusedValue = ProtoRegistry.value;
        // Reading a static field runs ProtoRegistry's static initializer, so its setup finishes
        // before registration.
        Registry.register(ProtoRegistry.class);
        // The type URL must match the key proto type exactly for keys to be matched to this
        // manager.
        KeyManager keyManager = new KeyManager(3, GcmKey.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        aesGcmKeyManager = keyManager;
        version = 2;
        KeyTemplates keyTemplates2 = new KeyTemplates();
        keyTemplates = keyTemplates2;
        KeysetHandleFactory keysetHandleFactory2 = new KeysetHandleFactory((byte)9);
        keysetHandleFactory = keysetHandleFactory2;
    }
}
