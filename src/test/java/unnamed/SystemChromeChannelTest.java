/*
 * Sends SystemChrome calls on "flutter/platform" in the JSON method codec and checks their effect.
 * DartSide.send returns the decoded reply as text: "null" for a success with no value,
 * "error(code, message, details)" for an error, and a fixed marker when the method is not
 * implemented. Orientation requests are checked on the launched activity, and UI modes on the
 * PlatformPlugin's recorded calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.flutter.plugin.platform.PlatformPlugin;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/platform": SystemChrome calls in the JSON method codec, carried out by the platform plugin. */
@RunWith(RobolectricTestRunner.class)
public class SystemChromeChannelTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
    /**
     * Each test gets its own activity, built and resumed when the test object is created and
     * before any call is sent.
     */
    private final Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

    private String send(String call) throws Exception {
        return DartSide.send(app, "flutter/platform", "json-method", new JSONObject(call));
    }

    @Test
    public void preferredOrientationsReachTheActivity() throws Exception {
        assertEquals("null", send("{\"method\":\"SystemChrome.setPreferredOrientations\","
                + "\"args\":[\"DeviceOrientation.portraitUp\",\"DeviceOrientation.portraitDown\"]}"));
        // Both portrait names sent together map to this single requested-orientation value on the
        // activity.
        assertEquals(12, activity.getRequestedOrientation());
    }

    @Test
    public void uiModeUnknownNamesAndMethods() throws Exception {
        assertEquals("null", send("{\"method\":\"SystemChrome.setEnabledSystemUIMode\",\"args\":\"SystemUiMode.immersiveSticky\"}"));
        // The mode is checked through the plugin's recorded calls, not through the window.
        assertTrue(((PlatformPlugin) app.platform.secondary).calls.contains("mode 3"));
        // An unknown enum name fails the whole call with the "error" code and a message naming the
        // rejected value; the details are null.
        assertEquals("error(error, No such DeviceOrientation: DeviceOrientation.sideways, null)",
                send("{\"method\":\"SystemChrome.setPreferredOrientations\",\"args\":[\"DeviceOrientation.sideways\"]}"));
        // restoreSystemUIOverlays has no handler here, so the reply is the not-implemented marker
        // rather than an error.
        assertEquals("<notImplemented or no handler>", send("{\"method\":\"SystemChrome.restoreSystemUIOverlays\"}"));
    }
}
