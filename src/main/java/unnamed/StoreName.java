package unnamed;

/**
 * The name of a preferences DataStore; its file is value + ".preferences_pb".
 */
public final class StoreName {
    public final String value;

    public StoreName(String value) {
        this.value = value;
    }
}
