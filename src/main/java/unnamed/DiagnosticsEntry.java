package unnamed;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One diagnostics record: its name, its properties and the app session it belongs to; written as
 * one JSON line of the diagnostics file.
 */
public final class DiagnosticsEntry implements LogFileEntry {
    public final UUID id = UUID.randomUUID();
    public final AnalyticsEvent name;
    public final Map properties;
    public final UUID sessionId;

    public DiagnosticsEntry(AnalyticsEvent name, Map properties, UUID sessionId) {
        this.name = name;
        this.properties = properties;
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .put("id", id.toString())
                    .put("name", name.name().toLowerCase())
                    .put("properties", new JSONObject(properties))
                    .put("app_session_id", String.valueOf(sessionId))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
