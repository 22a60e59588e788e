package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The headers of an HTTP response; names compare without case. */
public final class ResponseHeaders {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    public ResponseHeaders(Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey() != null) this.headers.put(entry.getKey().toLowerCase(), entry.getValue());
        }
    }

    /** The first value of name, or null. */
    public String get(String name) {
        List<String> values = headers.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
