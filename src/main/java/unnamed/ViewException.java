package unnamed;

/** The webview plugin's error, answered to Dart as code, message and details. */
public final class ViewException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public ViewException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
