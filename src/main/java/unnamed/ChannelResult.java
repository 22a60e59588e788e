package unnamed;

/**
 * The outcome of one method call: a value, an error, or that the method is not implemented.
 */
public interface ChannelResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
