package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.inputmethod.InputMethodManager;

import io.flutter.plugin.editing.b;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/textinput" (JSON method codec): client setup, editable bounds and the soft keyboard. */
@RunWith(RobolectricTestRunner.class)
public class TextInputChannelTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    private String send(String method, String args) throws Exception {
        return DartSide.send(app, "flutter/textinput", "json-method",
                new JSONObject("{\"method\":\"TextInput." + method + "\",\"args\":" + args + "}"));
    }

    @Test
    public void boundsFollowTheTransformAndShowOpensTheKeyboard() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        b plugin = (b) ((TypedDispatcher) app.textInput.handler).delegate;
        assertEquals("null", send("setClient", "[1,{\"inputType\":{\"name\":\"TextInputType.text\"}}]"));
        assertEquals("null", send("setEditableSizeAndTransform", "{\"width\":39.9,\"height\":15.1,"
                + "\"transform\":[1,0,0,0, 0,1,0,0, 0,0,1,0, 10.3,5,0,1]}"));
        assertEquals(new Rect(10, 5, 51, 21), plugin.m);
        assertEquals("null", send("show", "null"));
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void malformedArgumentsAreAnsweredWithErrors() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(send("setEditableSizeAndTransform", "{\"width\":1,\"height\":1}").startsWith("error(error, "));
        assertEquals("error(error, No such TextInputType: TextInputType.hologram, null)",
                send("setClient", "[1,{\"inputType\":{\"name\":\"TextInputType.hologram\"}}]"));
        assertEquals("<notImplemented or no handler>", send("startVoiceInput", "null"));
    }
}
