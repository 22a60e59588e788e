/*
 * Holds the option and path a paywall interaction chose and renders them as a flat JSON object
 * with snake_case keys for the events backend.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The option and path a paywall interaction chose.
 */
public final class InteractionDetails {
    public final String optionId;
    public final Integer optionIndex;
    public final String optionTitle;
    public final String pathId;
    public final String pathType;
    public final String pathUrl;

    public InteractionDetails(String optionId, Integer optionIndex, String optionTitle, String pathId, String pathType, String pathUrl) {
        this.optionId = optionId;
        this.optionIndex = optionIndex;
        this.optionTitle = optionTitle;
        this.pathId = pathId;
        this.pathType = pathType;
        this.pathUrl = pathUrl;
    }

    public JSONObject toJson() throws JSONException {
        // JSONObject.put with a null value removes the key. A null field is therefore left out of
        // the JSON rather than written as null, so readers must treat a missing key as absent.
        JSONObject json = new JSONObject();
        json.put("option_id", optionId);
        json.put("option_index", optionIndex);
        json.put("option_title", optionTitle);
        json.put("path_id", pathId);
        json.put("path_type", pathType);
        json.put("path_url", pathUrl);
        return json;
    }
}
