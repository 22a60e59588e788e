package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a Remote Config template; the parameters start empty.
 */
public final class DefaultsBuilder {
    public JSONObject configsJson = new JSONObject();

    /** Copies the parameters, so later changes to configsJson do not reach the template. */
    public DefaultsHolder build() throws JSONException {
        return new DefaultsHolder(new JSONObject(configsJson.toString()));
    }
}
