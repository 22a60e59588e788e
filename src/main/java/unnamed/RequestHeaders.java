package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The headers of an RTSP request, taken from the header builder of a TypedDispatcher. */
public final class RequestHeaders {
    public final HeaderMultimap values;

    public RequestHeaders(TypedDispatcher request) {
        Map entries = ((HeaderListBuilder) request.delegate).entries;
        this.values = new HeaderMultimap(entries == null ? Collections.emptyMap() : entries);
    }

    /** The last value given for name, or null. */
    public String get(String name) {
        List list = values.get(name);
        return list.isEmpty() ? null : (String) list.get(list.size() - 1);
    }
}
