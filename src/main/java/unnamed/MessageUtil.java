package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Turns an RTSP request into the lines sent on the wire. */
public final class MessageUtil {
    // Method numbers 1 to 12, in the order of the RTSP method names.
    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    /** Request line, one "Name: value" line per header value, a blank line, then the body. */
    public static List serializeRequest(SessionRequest request) {
        List<String> lines = new ArrayList<>();
        lines.add(METHODS[request.method - 1] + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<Object, Object> entry : request.headers.values.map.entrySet()) {
            for (Object value : (List) entry.getValue()) {
                lines.add(entry.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.body);
        return lines;
    }
}
