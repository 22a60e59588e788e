/*
 * Tests the RevenueCat JSONL stores on disk. Each test writes a prepared file through FileHelper
 * and then runs the logging or sync code, checking the size limit of the diagnostics file, that a
 * successful sync removes the synced lines and the failure counter, and that the events store
 * trims its oldest lines, logs purchase events it does not send, and skips a flush while one is
 * running. The log level is static and is raised in some tests, so it is reset after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The diagnostics and events JSONL files: size limits, sync success and flush guard. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsEventsTest {
    private static final String DIAGNOSTICS = "RevenueCat/diagnostics/diagnostic_entries.jsonl";
    /**
     * Files and shared preferences are created in the Robolectric application's storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetLevel() {
        LogConfig.level = LogLevel.INFO;
    }

    /**
     * The stored holder carries the path as first and the FileHelper as second, and lines relies
     * on that pairing.
     */
    private SharedStateHolder store(String path, String content) throws Exception {
        SharedStateHolder store = new SharedStateHolder(path, new FileHelper(context), null, (Object) null);
        File file = ((FileHelper) store.second).getFile(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return store;
    }

    private List<String> lines(SharedStateHolder store) throws Exception {
        return Files.readAllLines(((FileHelper) store.second).getFile((String) store.first).toPath());
    }

    @Test
    public void diagnosticsFileOver500KbIsReplacedByALimitEntry() throws Exception {
        LogConfig.level = LogLevel.VERBOSE;
        // 511,999 characters plus a newline make 512,000 bytes, exactly 500 KB, so the file is
        // kept and the new event is appended as a second line.
        SharedStateHolder kept = store(DIAGNOSTICS, "x".repeat(511_999) + "\n");
        new AnalyticsLogger(kept, Map.of()).logEvent(AnalyticsEvent.GOOGLE_BILLING_START_CONNECTION, Map.of());
        assertEquals(2, lines(kept).size());

        // At 600 KB the old file is deleted, a limit-reached entry is written first, and the
        // logged event follows it.
        SharedStateHolder big = store(DIAGNOSTICS, "x".repeat(600 * 1024) + "\n");
        new AnalyticsLogger(big, Map.of()).logEvent(AnalyticsEvent.GOOGLE_BILLING_START_CONNECTION, Map.of());
        List<String> lines = lines(big);
        assertEquals(2, lines.size());
        assertEquals("max_events_stored_limit_reached", new JSONObject(lines.get(0)).getString("name"));
        assertEquals("google_billing_start_connection", new JSONObject(lines.get(1)).getString("name"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Diagnostics file is too big. Deleting it.")));
    }

    @Test
    public void syncSuccessClearsFailuresAndSyncedLines() throws Exception {
        SharedStateHolder file = store(DIAGNOSTICS, "a\nb\nc\nd\n");
        TaggedWrapper prefs = new TaggedWrapper(context, file);
        SharedPreferences diagnostics = context.getSharedPreferences(
                "com_revenuecat_purchases_" + context.getPackageName() + "_preferences_diagnostics", 0);
        // The counter is committed synchronously, so it is already stored before the sync callback
        // runs.
        diagnostics.edit().putInt("consecutive_failures_count", 2).commit();
        DiagnosticsSynchronizer sync = new DiagnosticsSynchronizer(prefs, file);
        // The flag is set to imitate a sync in progress; the success path has to clear it.
        sync.syncInProgress.set(true);
        // With a count of 3, the lines a, b and c are removed, which leaves only d.
        new ActionFunction(sync, 3, (byte) 0).invoke(new JSONObject());
        assertFalse(diagnostics.contains("consecutive_failures_count"));
        assertEquals(List.of("d"), lines(file));
        assertFalse(sync.syncInProgress.get());

        diagnostics.edit().putInt("consecutive_failures_count", 2).commit();
        // Clearing pending events also removes the failure counter.
        prefs.clearPendingEvents();
        assertFalse(diagnostics.contains("consecutive_failures_count"));
    }

    @Test
    public void fullEventsFileDropsItsOldestLinesAndPurchaseEventsStayLocal() throws Exception {
        LogConfig.level = LogLevel.VERBOSE;
        StringBuilder content = new StringBuilder();
        for (int k = 0; k < 64; k++) {
            // Each line is 2 + 32,765 + 1 = 32,768 bytes, so the 64 lines fill exactly 2 MB.
            content.append(String.format("%02d", k)).append("y".repeat(32_765)).append('\n');
        }
        SharedStateHolder events = store("RevenueCat/event_store/event_store.jsonl", content.toString());
        EventsManager manager = new EventsManager(new UserIdentityManager("u1"), events, null, null);
        EventCreationData created = new EventCreationData(UUID.randomUUID(), new Date());
        new TaggedThunk(new WorkflowClosed(created, "w", "s", "t", true, true, null, null, null), manager, (byte) 15).invoke();
        List<String> lines = lines(events);
        assertEquals(15, lines.size());
        assertTrue(lines.get(0).startsWith("50"));

        PaywallEvent purchase = new PaywallEvent(created, null, PaywallEventType.PURCHASE_INITIATED, null);
        new TaggedThunk(purchase, manager, (byte) 15).invoke();
        // A purchase-initiated event leaves the store at 15 lines and is only logged as not
        // implemented for the backend.
        assertEquals(15, lines(events).size());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Backend event not implemented for: " + purchase)));

        new TaggedThunk(manager, null, (byte) 16).invoke();
        assertEquals("No legacy events to sync. Skipping legacy flush.", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);

        // The flushing flag is set by hand, so the flush returns early and its log line is the
        // last one written.
        manager.isFlushing.set(true);
        new TaggedThunk(manager, TrafficType.SHORT, (byte) 14).invoke();
        assertEquals("Flush already in progress.", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
    }
}
