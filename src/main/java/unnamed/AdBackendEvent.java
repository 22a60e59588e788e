package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A ad event for the events backend; its JSON is the data's columns plus "discriminator".
 */
public final class AdBackendEvent extends BackendEvent {
    public final AdBackendEventData data;

    public AdBackendEvent(AdBackendEventData data) {
        this.data = data;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return data.toJson().put("discriminator", "ad");
    }
}
