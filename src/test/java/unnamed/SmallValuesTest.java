/*
 * Pins three small behaviours, each on an object built directly with no channel or activity. The
 * first is the text and equality of PlatformAuthorizationResult. The second is the InsetsCache
 * rule that IME insets reach onImeInsetSet only after they have been set. The third is
 * SharedStateHolder's styled text, which links its label text to a URL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.SpannableString;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Small values of the bundled libraries: sign-in's authorization result, the insets builder and link text. */
@RunWith(RobolectricTestRunner.class)
public class SmallValuesTest {
    @Test
    public void authorizationResultPrintsItsFieldsAndEqualsOnlyItsOwnClass() {
        PlatformAuthorizationResult result = new PlatformAuthorizationResult("t", List.of("email"), "c");
        // toString lists serverAuthCode before grantedScopes, unlike the constructor's argument
        // order (token, scopes, code), so this string fixes the printed field order.
        assertEquals("PlatformAuthorizationResult(accessToken=t, serverAuthCode=c, grantedScopes=[email])", result.toString());
        // A String with identical text is not equal, so equals does not compare through toString.
        assertFalse(result.equals("PlatformAuthorizationResult(accessToken=t, serverAuthCode=c, grantedScopes=[email])"));
    }

    @Test
    public void imeInsetsAreAppliedOnlyOnceSet() {
        List<Insets> ime = new ArrayList<>();
        // Only onImeInsetSet records anything; the other callbacks are left empty so the list
        // shows IME deliveries alone.
        InsetsCache cache = new InsetsCache() {
            @Override
            public WindowInsetsProvider createSource() {
                return new WindowInsetsProvider();
            }

            @Override
            public void onExclusionChanged(Insets insets) {
            }

            @Override
            public void onStableInsetsChanged(Insets insets) {
            }

            @Override
            public void onImeInsetSet(Insets insets) {
                ime.add(insets);
            }
        };
        // This apply runs before any insets are set and must deliver nothing, otherwise the list
        // would hold an extra entry.
        cache.applyInsets();
        Insets keyboard = new Insets(0, 0, 0, 300);
        cache.setInsets(17, keyboard);
        // After setInsets with key 17, this second apply delivers the keyboard insets exactly
        // once, so the list equals [keyboard].
        cache.applyInsets();
        assertEquals(List.of(keyboard), ime);
    }

    @Test
    public void linkTextGetsAUrlSpan() {
        SharedStateHolder label = new SharedStateHolder();
        label.first = "Hi";
        label.fourth = "https://a.b";
        SpannableString text = label.buildStyledText();
        URLSpan[] spans = text.getSpans(0, 2, URLSpan.class);
        assertEquals("https://a.b", spans[0].getURL());
        // A span end of 2 equals the length of "Hi", so the link covers the whole label text and
        // nothing past it.
        assertEquals(2, text.getSpanEnd(spans[0]));
    }
}
