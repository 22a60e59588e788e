package unnamed;

/** Handles the answer of a labelled network request. */
public interface ResponseHandler {
    void onResponse(String label, int responseCode, java.io.IOException exception, byte[] response,
            java.util.Map headers);
}
