/*
 * One interaction event's row as the events backend receives it. toJson writes the flat columns
 * and nests the details object's own JSON under "details"; InteractionBackendEvent then adds the
 * discriminator.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The columns of a paywall interaction event as the events backend receives it.
 */
public final class InteractionEventData {
    public final String id;
    public final String appUserId;
    public final String appSessionId;
    public final long timestamp;
    public final String eventName;
    public final String eventType;
    public final InteractionDetails details;

    public InteractionEventData(String id, String appUserId, String appSessionId, long timestamp, String eventName, String eventType, InteractionDetails details) {
        this.id = id;
        this.appUserId = appUserId;
        this.appSessionId = appSessionId;
        this.timestamp = timestamp;
        this.eventName = eventName;
        this.eventType = eventType;
        this.details = details;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("app_user_id", appUserId);
        json.put("app_session_id", appSessionId);
        // Because timestamp is a primitive long, it always appears in the JSON, while a null
        // string field is dropped by put.
        json.put("timestamp", timestamp);
        json.put("event_name", eventName);
        json.put("event_type", eventType);
        // A null details object removes the "details" key rather than writing JSON null.
        json.put("details", details == null ? null : details.toJson());
        return json;
    }
}
