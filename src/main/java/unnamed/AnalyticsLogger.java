package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Records purchases diagnostics entries in the diagnostics file (a SharedStateHolder log store),
 * with the common metadata and the app session id added to each.
 */
public final class AnalyticsLogger {
    public final SharedStateHolder diagnosticsFile;
    public final Map commonMetadata;
    public final UUID sessionId = UUID.randomUUID();

    public AnalyticsLogger(SharedStateHolder diagnosticsFile, Map commonMetadata) {
        this.diagnosticsFile = diagnosticsFile;
        this.commonMetadata = commonMetadata;
    }

    /** Checks the file size (TaggedThunk 11), then writes the entry (TaggedThunk 10). */
    public void logEvent(AnalyticsEvent event, Map params) {
        Map properties = new HashMap(commonMetadata);
        properties.putAll(params);
        DiagnosticsEntry entry = new DiagnosticsEntry(event, properties, sessionId);
        new TaggedThunk(this, new TaggedThunk(this, entry, (byte) 10), (byte) 11).invoke();
    }

    public void track(DiagnosticsEntry entry) {
        diagnosticsFile.writeLog(entry);
    }
}
