/*
 * Wraps a batch of events as the JSON body {"events": [...]}; toJson builds the string afresh from
 * the current list on each call.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One post to the events backend: {"events": [...]}.
 */
public final class EventsRequest {
    public final List events;

    public EventsRequest(List events) {
        this.events = events;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("events", new JSONArray(events)).toString();
    }
}
