/*
 * Sends the webview plugin's View API calls through the application's runtime with its Pigeon
 * codec, which writes a View as the id it was registered under in the instance manager. Replies
 * are lists: a single null for void calls and the result value otherwise. A failed call answers a
 * triple of the exception's class name, its toString and a "Cause: ..., Stacktrace: ..." string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The webview plugin's View API, with views sent as instance ids in its Pigeon codec. */
@RunWith(RobolectricTestRunner.class)
public class WebViewViewApiTest {
    private static final String API = "dev.flutter.pigeon.webview_flutter_android.View.";
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
    private final View view = new View(app);

    private List<?> send(String method, Object... args) {
        return (List<?>) DartSide.message(app.runtime, API + method, app.webView, Arrays.asList(args));
    }

    @Test
    public void scrollCallsMoveTheViewAndReportItsPosition() {
        // Registered first, so the codec can send this view as id 3.
        app.webView.instanceManager.addDartCreatedInstance(view, 3L);
        assertEquals(Arrays.asList((Object) null), send("scrollTo", view, 10L, 20L));
        assertEquals(List.of(new ValuePair(10, 20)), send("getScrollPosition", view));
        // 4294967297 is 2^32 + 1, which narrows to 1 as an int, so x moves from 10 to 11 while y
        // goes from 20 to 15.
        send("scrollBy", view, 4294967297L, -5L);
        assertEquals(List.of(new ValuePair(11, 15)), send("getScrollPosition", view));
        send("setVerticalScrollBarEnabled", view, false);
        assertFalse(view.isVerticalScrollBarEnabled());
        send("setOverScrollMode", view, OverScrollOption.NEVER);
        assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());
        // The inset listener call replies with a single null; the flags are only checked for being
        // accepted.
        assertEquals(Arrays.asList((Object) null),
                send("setInsetListenerToSetInsetsToZero", view, List.of(ViewFlag.DISPLAY_CUTOUT, ViewFlag.IME)));
    }

    @Test
    public void unknownOverScrollModeIsAnsweredWithTheErrorTriple() {
        app.webView.instanceManager.addDartCreatedInstance(view, 4L);
        List<?> reply = send("setOverScrollMode", view, OverScrollOption.UNKNOWN);
        assertEquals("IllegalArgumentException", reply.get(0));
        // The second element is the exception's toString, which is its class name plus the message
        // naming the rejected enum value.
        assertEquals("java.lang.IllegalArgumentException: UNKNOWN doesn't represent a native value.", reply.get(1));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: "));
    }
}
