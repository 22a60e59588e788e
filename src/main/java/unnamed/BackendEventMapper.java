package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a stored backend event into an entry of an events request.
 */
public final class BackendEventMapper {
    private BackendEventMapper() {
    }

    public static JSONObject toRequestEvent(BackendEvent event) {
        try {
            return event.toJson();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
