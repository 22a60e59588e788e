/*
 * Wraps a WorkflowEventData with the event's id, type, timestamp and app user id, and serializes
 * them to a JSONObject whose "data" key holds the nested column object. WorkflowBackendEvent adds
 * "discriminator" to the result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A workflow event as the events backend receives it.
 */
public final class WorkflowEventPayload {
    public final String id;
    public final String type;
    public final long timestamp;
    public final String appUserId;
    public final WorkflowEventData data;

    public WorkflowEventPayload(String id, String type, long timestamp, String appUserId, WorkflowEventData data) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.appUserId = appUserId;
        this.data = data;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("type", type);
        json.put("timestamp", timestamp);
        json.put("app_user_id", appUserId);
        // A null data throws NullPointerException here, because toJson is called on it.
        json.put("data", data.toJson());
        return json;
    }
}
