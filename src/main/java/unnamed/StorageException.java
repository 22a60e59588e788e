package unnamed;

/**
 * A failed storage request, with the plugin's error code such as "object-not-found".
 */
public final class StorageException extends Exception {
    public final String code;

    public StorageException(String code, String message) {
        super(message);
        this.code = code;
    }
}
