/*
 * Tests Crashlytics pieces used by the app: which HTTP settings responses are parsed, how a fatal
 * Flutter error is recorded on the background worker, and the cap on rollout assignments. Logging
 * is checked through Robolectric's ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Crashlytics library calls: a fatal Flutter error, the settings response and the rollout assignments. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsSettingsTest {
    private static final String URL = "http://localhost/settings";

    @Test
    public void settingsAreParsedOnlyFromASuccessfulResponse() {
        IdTokenHolder request = new IdTokenHolder(URL, (byte) 0);
        // A 203 status counts as success and the body is parsed as JSON.
        assertEquals(3, request.parseSettingsResponse(new HttpResponse(203, "{\"v\":3}")).optInt("v"));
        // A successful status with a body that is not JSON yields null rather than throwing.
        assertNull(request.parseSettingsResponse(new HttpResponse(200, "not json")));
        // A 204 status is rejected even though its body is valid JSON, and the log line asserted
        // below names that status and the URL.
        assertNull(request.parseSettingsResponse(new HttpResponse(204, "{\"v\":3}")));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(
                log -> log.msg.equals("Settings request failed; (status: 204) from " + URL)));
    }

    @Test
    public void aFatalFlutterErrorIsRecordedOnTheWorker() throws Exception {
        CrashReporterCore core = CrashReporterFacade.getInstance().core;
        // The counter is read before recording, so the test checks a growth of one no matter what
        // earlier tests recorded.
        int recorded = core.onDemandCounter.recordedCount.get();
        FlutterError error = new FlutterError("boom");
        SharedHelpers.recordFatalException(error);
        // Waiting on an empty task submitted to the same worker ensures that the recording
        // submitted before it has run, provided that worker runs tasks in order.
        core.workers.commonWorker.submit(() -> { }).get();
        assertTrue(core.fatalEvents.contains(error));
        assertEquals(recorded + 1, core.onDemandCounter.recordedCount.get());
    }

    @Test
    public void rolloutAssignmentsKeepTheFirst128() {
        ObjectHolder rollouts = new ObjectHolder((byte) 19);
        List<Integer> items = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            items.add(i);
        }
        // Of the 200 assignments given, setRolloutAssignments reports true and keeps only the
        // first 128, in their original order.
        assertTrue(rollouts.setRolloutAssignments(items));
        assertEquals(items.subList(0, 128), rollouts.getRolloutAssignments());
    }
}
