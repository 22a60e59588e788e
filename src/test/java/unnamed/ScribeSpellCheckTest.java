/*
 * Tests the scribe and spellcheck channels by sending JSON-described method calls through
 * DartSide.send and comparing the string it renders for each reply. "null" is a successful null
 * result, "<notImplemented or no handler>" means nothing answered, and "error(code, message,
 * details)" is an error envelope. A launched LauncherActivity supplies the view that handwriting
 * starts on. Build.VERSION.SDK_INT is lowered to reach the API-level checks and then reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** "flutter/scribe" (JSON method codec) and "flutter/spellcheck" (standard method codec). */
@RunWith(RobolectricTestRunner.class)
public class ScribeSpellCheckTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    private LauncherActivity activity;

    @Before
    public void launch() {
        // setup() drives the activity through creation and resume, so its view with id 1 exists
        // before any handwriting call.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private String scribe(String method) throws Exception {
        // The bare method name gets the "Scribe." prefix and is sent with the JSON method codec.
        return DartSide.send(app, "flutter/scribe", "json-method", new JSONObject("{\"method\":\"Scribe." + method + "\"}"));
    }

    @Test
    public void scribeAsksTheInputMethodManager() throws Exception {
        // At the default SDK level both availability queries answer false in this environment.
        assertEquals("false", scribe("isFeatureAvailable"));
        assertEquals("false", scribe("isStylusHandwritingAvailable"));
        assertEquals("null", scribe("startStylusHandwriting"));
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Handwriting is started on the parent of the view with id 1, which the Robolectric shadow
        // records.
        assertEquals(List.of(activity.findViewById(1).getParent()), shadowOf(imm).getStylusHandwritingViews());
        assertEquals("<notImplemented or no handler>", scribe("isHandwritingActive"));
    }

    @Test
    public void olderSdksAreRefusedOrAnsweredFalse() throws Exception {
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
            // At 33 the handwriting-availability query is refused with an error, while the feature
            // query still answers false.
            assertEquals("error(error, Requires API level 34 or higher., null)", scribe("isStylusHandwritingAvailable"));
            assertEquals("false", scribe("isFeatureAvailable"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            // Starting handwriting needs 33, so 32 is refused with its own message.
            assertEquals("error(error, Requires API level 33 or higher., null)", scribe("startStylusHandwriting"));
        } finally {
            // Resetting SDK_INT in finally keeps the lowered level from leaking into later tests
            // when an assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void spellCheckIsHandedToTheSpellCheckPlugin() throws Exception {
        // Checking "helo" for en-US answers a list that holds one empty list in this environment.
        assertEquals("[[]]", DartSide.send(app, "flutter/spellcheck", "method",
                new JSONObject("{\"method\":\"SpellCheck.initiateSpellCheck\",\"args\":[\"helo\",\"en-US\"]}")));
        // cancel has no handler on this channel.
        assertEquals("<notImplemented or no handler>", DartSide.send(app, "flutter/spellcheck", "method",
                new JSONObject("{\"method\":\"SpellCheck.cancel\"}")));
    }
}
