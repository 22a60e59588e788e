package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event in the form the events backend receives; stored as one JSON line of the events file.
 */
public abstract class BackendEvent implements LogFileEntry {
    public abstract JSONObject toJson() throws JSONException;

    @Override
    public final String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
