package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A workflow event for the events backend; its JSON is the data's columns plus "discriminator".
 */
public final class WorkflowBackendEvent extends BackendEvent {
    public final WorkflowEventPayload data;

    public WorkflowBackendEvent(WorkflowEventPayload data) {
        this.data = data;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return data.toJson().put("discriminator", "workflow");
    }
}
