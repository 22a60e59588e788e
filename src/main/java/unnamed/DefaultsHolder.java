package unnamed;

import org.json.JSONObject;

/**
 * A Remote Config template: its parameters as a JSON object of key to string value.
 */
public final class DefaultsHolder {
    public final JSONObject configsJson;

    DefaultsHolder(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public static DefaultsBuilder newBuilder() {
        return new DefaultsBuilder();
    }
}
