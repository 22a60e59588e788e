/*
 * Feeds Dart's replies to JsResultResponder and checks how each JS dialog is settled. Tag 0
 * confirms on TRUE and cancels on false, tag 1 confirms even with a null value, and a failed reply
 * leaves the dialog untouched. Without support-library provider classes, WebViewProviderLoader's
 * factory reports no features and refuses getStatics.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dart's answers to the webview's JS dialogs, and the provider lookup without a support-library WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogsTest {
    private final WebViewOwner owner = new WebViewOwner(new ViewHostApi(new ErrorReporter((byte) 4)));
    private final List<Boolean> answers = new ArrayList<>();

    private JsResult dialog() {
        // Each JsResult built here adds its result to answers when it completes, so the list shows
        // the order in which dialogs were answered.
        return new JsResult(result -> answers.add(result.getResult()));
    }

    @Test
    public void confirmAnswersFollowDartsValue() {
        new JsResultResponder(owner, dialog(), (byte) 0).invoke(new JsEvent(Boolean.TRUE, false, null));
        JsResult no = dialog();
        new JsResultResponder(owner, no, (byte) 0).invoke(new JsEvent(false, false, null));
        new JsResultResponder(owner, dialog(), (byte) 1).invoke(new JsEvent(null, false, null));
        // A failed reply is reported and leaves the dialog unanswered.
        JsResult failed = dialog();
        new JsResultResponder(owner, failed, (byte) 0).invoke(new JsEvent(null, true, new IllegalStateException("gone")));
        // Only two confirmations appear, from the TRUE reply and the tag-1 null reply; the false
        // reply shows as a cancel instead.
        assertEquals(List.of(true, true), answers);
        assertTrue(shadowOf(no).wasCancelled());
        // The failed reply neither confirms nor cancels, so that dialog stays pending.
        assertFalse(shadowOf(failed).wasCancelled());
    }

    @Test
    public void withoutProviderClassesTheFallbackIsUsed() {
        // An empty feature array and a throwing getStatics are how the fallback factory answers
        // without support-library classes.
        assertArrayEquals(new String[0], WebViewProviderLoader.providerFactory.supportedFeatures());
        assertThrows(UnsupportedOperationException.class, WebViewProviderLoader.providerFactory::getStatics);
    }
}
