/*
 * Calls the Firebase Remote Config host API over its pigeon channels; each reply is a list whose
 * single element is the result. Arguments go through FirebaseCodec kind 1. RemoteConfigServer
 * supplies the template that a fetch returns and records the custom signals sent with it. The
 * first test walks through defaults, settings, signals, fetch and activate on a separately named
 * app. The second checks that a bad fetch timeout ends up in the channel's log rather than in a
 * reply.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.RemoteConfigServer;

import java.nio.charset.StandardCharsets;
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

/** The Remote Config host API, reached through the channels the start registers. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHostApiTest {
    private static final String API =
            "dev.flutter.pigeon.firebase_remote_config_platform_interface.FirebaseRemoteConfigHostApi.";
    /**
     * The reply to a call with no result: a one-element list holding null.
     */
    private static final List<Object> DONE = Collections.singletonList(null);
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The channel name is the API prefix plus the method, and the varargs become the argument
     * list.
     */
    private Object send(String method, Object... args) {
        return DartSide.message(app.runtime, API + method, new FirebaseCodec((byte) 1), Arrays.asList(args));
    }

    /**
     * Each config value is a map holding its UTF-8 bytes under "value" and its origin under
     * "source".
     */
    private static void assertValue(String text, String source, Object value) {
        assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), (byte[]) ((Map<?, ?>) value).get("value"));
        assertEquals(source, ((Map<?, ?>) value).get("source"));
    }

    @Test
    public void defaultsSettingsAndFetchedValuesReachDart() {
        // An app of its own, so no other test's fetch shows in its properties.
        FirebaseApp.initializeApp(app, new FirebaseOptions("k", "1:9:android:9", "9", "rc", null, null, null), "rc");
        // The first argument of each call is the app name.
        assertEquals(DONE, send("ensureInitialized", "rc"));
        assertEquals(DONE, send("setDefaults", "rc", Map.of("welcome", "hi", "max", 3L)));
        Map<?, ?> all = (Map<?, ?>) ((List<?>) send("getAll", "rc")).get(0);
        assertValue("hi", "default", all.get("welcome"));
        // A Long default comes back as the bytes of its decimal text, "3".
        assertValue("3", "default", all.get("max"));

        assertEquals(DONE, send("setConfigSettings", "rc", new FetchSettings(60, 0)));
        // Before any fetch, the last fetch time reads -1 and the status reads "noFetchYet".
        assertEquals(List.of(Map.of("fetchTimeout", 60L, "minimumFetchInterval", 0L, "lastFetchTime", -1L,
                "lastFetchStatus", "noFetchYet")), send("getProperties", "rc"));

        assertEquals(DONE, send("setCustomSignals", "rc", Map.of("tier", "gold")));
        RemoteConfigServer.setTemplate(Map.of("welcome", "hello"));
        assertEquals(DONE, send("fetch", "rc"));
        // Signals set before the fetch are sent along with it.
        assertEquals(Map.of("tier", "gold"), RemoteConfigServer.lastCustomSignals);
        // A fetched template shows only once it is activated.
        all = (Map<?, ?>) ((List<?>) send("getAll", "rc")).get(0);
        assertValue("hi", "default", all.get("welcome"));
        assertEquals(List.of(true), send("activate", "rc"));
        all = (Map<?, ?>) ((List<?>) send("getAll", "rc")).get(0);
        assertValue("hello", "remote", all.get("welcome"));
        // A key absent from the template keeps its default value and its "default" source.
        assertValue("3", "default", all.get("max"));
        RemoteConfigServer.setTemplate(Map.of("welcome", "hey"));
        // fetchAndActivate fetches the new template and makes it active in one call, replying
        // true.
        assertEquals(List.of(true), send("fetchAndActivate", "rc"));
        assertValue("hey", "remote", ((Map<?, ?>) ((List<?>) send("getAll", "rc")).get(0)).get("welcome"));
        Map<?, ?> properties = (Map<?, ?>) ((List<?>) send("getProperties", "rc")).get(0);
        assertEquals("success", properties.get("lastFetchStatus"));
    }

    @Test
    public void aNegativeFetchTimeoutIsRejectedBeforeAnyWork() {
        // The reply is null instead of a list, and the exception with the message shown is logged
        // under the channel's tag.
        assertNull(send("setConfigSettings", "[DEFAULT]", new FetchSettings(-1, 3600)));
        assertEquals("Fetch connection timeout has to be a non-negative number. -1 is an invalid argument",
                ShadowLog.getLogsForTag("BasicMessageChannel#" + API + "setConfigSettings").get(0).throwable.getMessage());
    }
}
