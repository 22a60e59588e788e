package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Paywall fonts that are neither built in nor bundled are queued for download; the absent warmer. */
@RunWith(RobolectricTestRunner.class)
public class PaywallFontsTest {
    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void onlyMissingFontsWithAValidUrlAreDownloaded() {
        Context context = RuntimeEnvironment.getApplication();
        List<Runnable> downloads = new ArrayList<>();
        fp store = new fp(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(downloads::add)));
        // A cached font whose file is gone is evicted and downloaded again.
        fe1 stale = new fe1("https://cdn/x/Lato.ttf", "Lato");
        he1 entry = new he1("Lato", List.of(new ge1(new File(context.getCacheDir(), "gone.ttf"))));
        store.h.put(stale, "Lato");
        store.i.put("Lato", entry);

        new SharedStateHolder(context, store).loadFontFiles(List.of(
                new mj5(new kj5("Inter", "https://cdn/x/Inter.ttf")),
                new mj5(new kj5("serif", "https://cdn/x/serif.ttf")),
                new mj5(new kj5("Broken", "not a url")),
                new mj5(new kj5("Lato", "https://cdn/x/Lato.ttf"))));
        assertEquals(2, downloads.size());
        assertTrue(logged("Malformed URL for font: Broken. Skipping download."));
        assertTrue(logged("Cached font files missing for Lato, re-downloading"));
        assertTrue(store.i.isEmpty());
        assertTrue(store.h.isEmpty());
    }

    @Test
    public void withoutAPaywallsModuleTheWarmerIsAbsent() {
        // loadWarmer finds no paywalls UI module, so ensureReady has nothing to warm.
        new SharedHolder(RuntimeEnvironment.getApplication()).ensureReady();
    }
}
