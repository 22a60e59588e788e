/*
 * Exercises "flutter/textinput" with JSON method calls built from a method name and raw argument
 * JSON, after launching LauncherActivity in each test. It checks the editable bounds computed from
 * a 4x4 transform and that show opens the soft keyboard. It checks that bad arguments or unknown
 * type names answer errors while unknown methods answer the not-implemented marker. With a shadow
 * that counts restartInput, it also checks when setEditingState restarts input; each test sends
 * setClient before the bounds and editing-state calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.flutter.plugin.editing.b;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;

/** "flutter/textinput" (JSON method codec): client setup, editable bounds, editing state and the soft keyboard. */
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
        // The plugin is reached through the dispatcher's delegate so its fields can be read after
        // the calls.
        b plugin = (b) ((TypedDispatcher) app.textInput.handler).delegate;
        assertEquals("null", send("setClient", "[1,{\"inputType\":{\"name\":\"TextInputType.text\"}}]"));
        // The last four entries of the matrix hold the translation, (10.3, 5); the rest is the
        // identity.
        assertEquals("null", send("setEditableSizeAndTransform", "{\"width\":39.9,\"height\":15.1,"
                + "\"transform\":[1,0,0,0, 0,1,0,0, 0,0,1,0, 10.3,5,0,1]}"));
        // Left and top are floored and right and bottom rounded up: 10.3 → 10, 10.3 + 39.9 = 50.2
        // → 51, and 5 + 15.1 = 20.1 → 21.
        assertEquals(new Rect(10, 5, 51, 21), plugin.m);
        assertEquals("null", send("show", "null"));
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Robolectric's shadow of the system InputMethodManager reports whether show asked for the
        // soft input.
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void malformedArgumentsAreAnsweredWithErrors() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Without a transform the call answers an error; only the "error" code and the separator
        // are fixed here, not the message.
        assertTrue(send("setEditableSizeAndTransform", "{\"width\":1,\"height\":1}").startsWith("error(error, "));
        assertEquals("error(error, No such TextInputType: TextInputType.hologram, null)",
                send("setClient", "[1,{\"inputType\":{\"name\":\"TextInputType.hologram\"}}]"));
        // startVoiceInput has no handler, so it gets the marker rather than an error.
        assertEquals("<notImplemented or no handler>", send("startVoiceInput", "null"));
    }

    /** Counts restartInput calls, which Robolectric's own shadow drops. */
    @Implements(InputMethodManager.class)
    public static final class RestartCounter extends ShadowInputMethodManager {
        /**
         * Counts restartInput calls made on a manager while this shadow is installed, one counter
         * per manager instance.
         */
        int restarts;

        @Implementation
        @Override
        protected void restartInput(View view) {
            // Replaces the shadow's behaviour with a bare count, so no real restart takes place.
            restarts++;
        }
    }

    /**
     * Builds a setEditingState call with the caret at 0 and the given composing range; -1 for both
     * ends gives a state with no composing range.
     */
    private String state(String text, int composingBase, int composingExtent) throws Exception {
        return send("setEditingState", "{\"text\":\"" + text + "\",\"selectionBase\":0,\"selectionExtent\":0,"
                + "\"composingBase\":" + composingBase + ",\"composingExtent\":" + composingExtent + "}");
    }

    @Test
    @Config(shadows = RestartCounter.class)
    public void editingStateRestartsInputOnlyWhenTheOldComposingTextDiffers() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        b plugin = (b) ((TypedDispatcher) app.textInput.handler).delegate;
        RestartCounter imm = Shadow.extract(plugin.b);
        send("setClient", "[1,{\"inputType\":{\"name\":\"TextInputType.text\"}}]");
        // Each later call compares the text in the old composing range with the text in the new
        // one and restarts only on a difference: the count rises for "abd" and for "q", but not
        // for the moved "abc" or for the state after "q", which had no range.
        assertEquals("null", state("xxabcxx", 2, 5)); // a new client always restarts
        assertEquals(1, imm.restarts);
        state("xxxxabc", 4, 7); // the same "abc", moved
        assertEquals(1, imm.restarts);
        state("xxxxabd", 4, 7); // one character differs
        assertEquals(2, imm.restarts);
        state("q", -1, -1); // the length differs
        assertEquals(3, imm.restarts);
        state("zz", 0, 2); // no old composing range: nothing to compare
        assertEquals(3, imm.restarts);
        assertEquals("zz", plugin.h.toString());
    }
}
