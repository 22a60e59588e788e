package unnamed;

/** A plugin error answered to Dart as code, message and details. */
public final class PluginException extends RuntimeException {
    public final String code;
    public final Object details;

    public PluginException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
