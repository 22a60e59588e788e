package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the headers of one outgoing HTTP request, such as the Crashlytics settings fetch. */
public final class RequestBuilder {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public RequestBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
