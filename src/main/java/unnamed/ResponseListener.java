package unnamed;

/** Answer of a network request: status code, failure and body. */
public interface ResponseListener {
    void onNetworkResponse(int responseCode, java.io.IOException exception, byte[] response);
}
