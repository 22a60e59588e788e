package unnamed;

/** Manages one key type: its key material type, key class and type URL. */
public final class KeyManager {
    public final int keyMaterialType;
    public final Class keyClass;
    public final String typeUrl;

    public KeyManager(int keyMaterialType, Class keyClass, String typeUrl) {
        this.keyMaterialType = keyMaterialType;
        this.keyClass = keyClass;
        this.typeUrl = typeUrl;
    }
}
