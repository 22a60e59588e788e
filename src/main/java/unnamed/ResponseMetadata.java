package unnamed;

import java.util.Map;

/** Metadata of a response (its headers), attached to the result or the failure. */
public final class ResponseMetadata {
    public final Map<String, String> headers;

    public ResponseMetadata(Map<String, String> headers) {
        this.headers = headers;
    }
}
