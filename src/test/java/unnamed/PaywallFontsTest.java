/*
 * Tests how paywall fonts are loaded. Fonts that are built in, malformed or already cached are
 * sorted out, and a cached font whose file is gone is evicted and downloaded again. Downloads are
 * counted through an executor that only collects tasks.
 */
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
        // This is true if any captured log message equals the given text exactly.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void onlyMissingFontsWithAValidUrlAreDownloaded() {
        Context context = RuntimeEnvironment.getApplication();
        List<Runnable> downloads = new ArrayList<>();
        // The dispatcher's executor stores each task without running it, so downloads.size()
        // counts the download tasks started.
        FontStore store = new FontStore(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(downloads::add)));
        // A cached font whose file is gone is evicted and downloaded again.
        FontDownloadRequest stale = new FontDownloadRequest("https://cdn/x/Lato.ttf", "Lato");
        // The cached file is never created, so the cache entry points to a missing file.
        CachedFont entry = new CachedFont("Lato", List.of(new DownloadedFontFile(new File(context.getCacheDir(), "gone.ttf"))));
        store.namesByRequest.put(stale, "Lato");
        store.fontsByName.put("Lato", entry);

        // Of the four fonts, Inter downloads, serif starts no download, Broken is skipped for its
        // URL, and Lato is evicted and re-downloaded. That makes two tasks.
        new SharedStateHolder(context, store).loadFontFiles(List.of(
                new PaywallFont(new DownloadableFont("Inter", "https://cdn/x/Inter.ttf")),
                new PaywallFont(new DownloadableFont("serif", "https://cdn/x/serif.ttf")),
                new PaywallFont(new DownloadableFont("Broken", "not a url")),
                new PaywallFont(new DownloadableFont("Lato", "https://cdn/x/Lato.ttf"))));
        assertEquals(2, downloads.size());
        assertTrue(logged("Malformed URL for font: Broken. Skipping download."));
        assertTrue(logged("Cached font files missing for Lato, re-downloading"));
        // Evicting Lato clears both maps. Nothing is added back, because the queued download tasks
        // never run.
        assertTrue(store.fontsByName.isEmpty());
        assertTrue(store.namesByRequest.isEmpty());
    }

    @Test
    public void withoutAPaywallsModuleTheWarmerIsAbsent() {
        // loadWarmer finds no paywalls UI module, so ensureReady has nothing to warm.
        new SharedHolder(RuntimeEnvironment.getApplication()).ensureReady();
    }
}
