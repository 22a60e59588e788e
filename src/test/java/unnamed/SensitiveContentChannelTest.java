/*
 * Tests the sensitive-content channel by sending method calls with raw JSON arguments through
 * DartSide.send and checking the rendered replies. The first test reads and sets the content
 * sensitivity of the view with id 1 in a launched activity. The second covers an unknown method, a
 * non-integer argument, and a lookup after a holder for view id 9 is created.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/sensitivecontent": inbound method calls on the standard method codec, answered for the host's child view. */
@RunWith(RobolectricTestRunner.class)
public class SensitiveContentChannelTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    /**
     * args is pasted in as raw JSON, so string arguments must carry their own quotes, as
     * "\"high\"" does.
     */
    private String send(String method, String args) throws Exception {
        return DartSide.send(app, "flutter/sensitivecontent", "method",
                new JSONObject("{\"method\":\"SensitiveContent." + method + "\",\"args\":" + args + "}"));
    }

    @Test
    public void sensitivityIsReadAndSetOnTheChildView() throws Exception {
        // The launched activity supplies the view with id 1 whose sensitivity the calls read and
        // change.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals("true", send("isSupported", "null"));
        assertEquals("0", send("getContentSensitivity", "null"));
        assertEquals("null", send("setContentSensitivity", "1"));
        // Index 1 is applied as CONTENT_SENSITIVITY_SENSITIVE on the view itself, and a get then
        // reads back 1.
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, activity.findViewById(1).getContentSensitivity());
        assertEquals("1", send("getContentSensitivity", "null"));
        // An index the channel does not know is applied as auto.
        assertEquals("null", send("setContentSensitivity", "7"));
        assertEquals("0", send("getContentSensitivity", "null"));
    }

    @Test
    public void unknownViewsMethodsAndBadArgumentsAreAnswered() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // blur has no handler on this channel.
        assertEquals("<notImplemented or no handler>", send("blur", "null"));
        // A handler that throws outside its own catch is answered with the "error" envelope.
        assertTrue(send("setContentSensitivity", "\"high\"").startsWith("error(error, "));
        // A holder is created for view id 9 on the same host view and with the app's
        // sensitive-content state; after this, calls answer with the not-found error for id 9.
        new MediaMuxerHolder(9, (HostView) activity.findViewById(1).getParent(), app.sensitive);
        assertEquals("error(error, FlutterView with ID 9not found, null)", send("getContentSensitivity", "null"));
    }
}
