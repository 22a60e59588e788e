package unnamed;

/** Answer of a labelled network request, with its response headers. */
public interface RawResponseListener {
    void sendRequest(String label, int responseCode, java.io.IOException exception, byte[] response,
            java.util.Map headers);
}
