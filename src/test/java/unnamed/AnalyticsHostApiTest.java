/*
 * Drives the Firebase Analytics host API the way the Dart side does: it sends encoded messages on
 * named channels of the application's runtime and decodes the replies. Each call goes through
 * send, which prefixes the method name with the channel base name. The FirebaseAnalytics instance
 * taken in start is then read through its recorded fields to see what each handler did. The tests
 * cover event logging, app instance ids and their reset, consent, the setters, switching
 * collection off, and two failure shapes: a null reply when an argument throws on the caller, and
 * an error list when the task fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The analytics host API, reached through the channels the start registers. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsHostApiTest {
    private static final String API = "dev.flutter.pigeon.firebase_analytics_platform_interface.FirebaseAnalyticsHostApi.";
    /**
     * A successful call with no result is answered with a one-element list holding null.
     */
    private static final List<Object> DONE = Collections.singletonList(null);
    private StartApplication app;
    private FirebaseAnalytics analytics;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
        analytics = FirebaseAnalytics.getInstance(app);
    }

    /**
     * The arguments travel as one list, in the positional order of the host method's parameters,
     * and the decoded reply is returned as is.
     */
    private Object send(String method, Object... args) {
        return DartSide.message(app.runtime, API + method, new StandardMessageCoder(), Arrays.asList(args));
    }

    @Test
    public void logEventRecordsTheEventAndItsParameters() {
        assertEquals(DONE, send("logEvent", Map.of("eventName", "level_up", "parameters", Map.of("level", 3L))));
        Pair<String, Bundle> event = analytics.events.get(analytics.events.size() - 1);
        assertEquals("level_up", event.first);
        assertEquals(3L, event.second.get("level"));

        // The instance id stays the same across calls until resetAnalyticsData, after which a
        // different id is returned.
        String id = (String) ((List<?>) send("getAppInstanceId")).get(0);
        assertEquals(Collections.singletonList(id), send("getAppInstanceId"));
        assertEquals(DONE, send("resetAnalyticsData"));
        assertNotEquals(Collections.singletonList(id), send("getAppInstanceId"));

        // Each boolean maps to its consent type, ad_storage or analytics_storage, where true is
        // recorded as granted and false as denied.
        assertEquals(DONE, send("setConsent", Map.of("adStorageConsentGranted", true, "analyticsStorageConsentGranted", false)));
        assertEquals("granted", analytics.consent.get("ad_storage"));
        assertEquals("denied", analytics.consent.get("analytics_storage"));
    }

    @Test
    public void eachSetterReachesTheRecorder() {
        assertEquals(DONE, send("setDefaultEventParameters", Map.of("screen", "home")));
        assertEquals(DONE, send("setUserId", "u1"));
        assertEquals(DONE, send("setUserProperty", "plan", "pro"));
        assertEquals(DONE, send("setSessionTimeoutDuration", 60000L));
        assertEquals("home", analytics.defaultEventParameters.getString("screen"));
        assertEquals("u1", analytics.userId);
        assertEquals("pro", analytics.userProperties.get("plan"));
        assertEquals(60000L, analytics.sessionTimeoutMillis);
        // Only the type is checked, because the session id value is not fixed.
        assertEquals(Long.class, ((List<?>) send("getSessionId")).get(0).getClass());
        assertEquals(DONE, send("setAnalyticsCollectionEnabled", false));
        // While collection is disabled, a logged event is not recorded, so the event count must
        // not grow.
        int logged = analytics.events.size();
        send("logEvent", Map.of("eventName", "dropped"));
        assertEquals(logged, analytics.events.size());
        assertEquals(DONE, send("setAnalyticsCollectionEnabled", true));
        // A null map is accepted and answered like any other void call.
        assertEquals(DONE, send("setDefaultEventParameters", (Object) null));
    }

    @Test
    public void badArgumentsAnswerNullOrThePluginError() {
        // A null flag throws on the calling thread: no task, a null reply.
        assertNull(send("setAnalyticsCollectionEnabled", (Object) null));
        assertTrue(ShadowLog.getLogsForTag("BasicMessageChannel#" + API + "setAnalyticsCollectionEnabled").get(0).throwable
                instanceof NullPointerException);
        // A parameter the bundle cannot hold fails the task: the plugin's error triple.
        List<?> reply = (List<?>) send("logEvent", Map.of("eventName", "e", "parameters", Map.of("bad", new byte[] {1})));
        assertEquals("firebase_analytics", reply.get(0));
        assertEquals("Unsupported value type: byte[]", reply.get(1));
        assertNull(reply.get(2));
    }
}
