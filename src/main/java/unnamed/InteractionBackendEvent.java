package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A interaction event for the events backend; its JSON is the data's columns plus "discriminator".
 */
public final class InteractionBackendEvent extends BackendEvent {
    public final InteractionEventData data;

    public InteractionBackendEvent(InteractionEventData data) {
        this.data = data;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return data.toJson().put("discriminator", "interaction");
    }
}
