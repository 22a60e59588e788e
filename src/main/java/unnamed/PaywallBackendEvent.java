package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paywalls event for the events backend; its JSON is the data's columns plus "discriminator".
 */
public final class PaywallBackendEvent extends BackendEvent {
    public final PaywallBackendEventData data;

    public PaywallBackendEvent(PaywallBackendEventData data) {
        this.data = data;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return data.toJson().put("discriminator", "paywalls");
    }
}
