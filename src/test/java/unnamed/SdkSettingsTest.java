/*
 * Tests three parts of the SDK. It reloads SDK settings from a source's tables into a manager's
 * listener, creates the IAM secure storage from an API key, and picks a response signature
 * verifier by mode and FIPS restriction. Coroutine bodies run under runBlocking on an empty
 * context, and log checks read only the newest ShadowLog message. The FIPS flag is shared static
 * state, so it is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The SDK settings reload, the IAM secure storage and the response signature verifier. */
@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {
    @After
    public void unrestrict() {
        // Leaving restricted set to true would make later verifier checks get the no-op verifier.
        FipsState.restricted.set(false);
    }

    private static String lastLog() {
        // Only the newest entry is read, so each log check must follow directly after the call
        // that logs.
        return ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
    }

    @Test
    public void reloadHandsTheDefaultEntryToTheListener() throws Exception {
        // The unconfined dispatcher starts work on the calling thread instead of handing it to a
        // pool.
        SettingsSource source = new SettingsSource(Dispatchers.getUnconfined());
        source.generation.set(3);
        SettingsManager manager = new SettingsManager(source);
        List<Object> snapshots = new ArrayList<>();
        manager.listener = snapshot -> {
            snapshots.add(snapshot);
            return Unit.INSTANCE;
        };
        // Only the "default" entry's map reaches the listener; "other" is ignored.
        source.tables.put(ConfigSection.SdkSettings, Map.of("default", Map.of("k", "v"), "other", Map.of("x", 1)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsReloadLambda(manager, null));
        // With no "default" entry the listener still fires, with an empty map rather than null.
        source.tables.put(ConfigSection.SdkSettings, Map.of("other", Map.of("x", 1)));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsReloadLambda(manager, null));
        assertEquals(List.of(Map.of("k", "v"), Map.of()), snapshots);
        // Once the listener is cleared, a reload must finish without adding a snapshot, so the
        // count stays at 2.
        manager.listener = null;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SettingsReloadLambda(manager, null));
        assertEquals(2, snapshots.size());
    }

    @Test
    public void secureStorageNeedsAnApiKey() {
        Context context = RuntimeEnvironment.getApplication();
        // The test reads initSecureStorage's direct return value, so the continuation only needs
        // an empty context and can drop whatever result it is resumed with.
        Continuation<Object> ignored = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        MergedHandler handler = new MergedHandler((byte) 0);
        // A key of only spaces counts as blank: no storage is returned, and the reason is logged.
        assertNull(handler.initSecureStorage(context, "  ", StorageOption.AES256_SIV, StorageOption.AES256_SIV, ignored));
        assertEquals("Cannot derive an IAM storage password from a blank API key. IAM login will be unavailable.", lastLog());
        SecureStorage storage = (SecureStorage) handler.initSecureStorage(context, "goog_key", StorageOption.AES256_SIV,
                StorageOption.AES256_SIV, ignored);
        // The storage must use the app's own "revenuecat" preferences instance.
        assertSame(context.getSharedPreferences("revenuecat", Context.MODE_PRIVATE), storage.preferences);
        // 32 encoded bytes is a 256-bit key.
        assertEquals(32, storage.key.getEncoded().length);
    }

    @Test
    public void verifierFollowsTheModeAndFipsRestriction() throws Exception {
        // DISABLED yields the shared no-op instance rather than a new verifier.
        assertSame(NoOpVerifier.INSTANCE, MergedHandler.createSignatureVerifier(VerificationMode.DISABLED));
        LazyVerifier verifier = (LazyVerifier) MergedHandler.createSignatureVerifier(VerificationMode.INFORMATIONAL);
        // The verifier holds its engine in a Kotlin Lazy. The loop polls at most 100 times at 50
        // ms each, about 5 s, for the background warm-up to initialize it.
        Lazy<?> engine = (Lazy<?>) verifier.holder.element;
        for (int k = 0; k < 100 && !engine.isInitialized(); k++) {
            Thread.sleep(50);
        }
        assertTrue("warmed up in the background", engine.isInitialized());

        FipsState.restricted.set(true);
        // Once restricted, even INFORMATIONAL mode falls back to the no-op verifier and logs why.
        assertSame(NoOpVerifier.INSTANCE, MergedHandler.createSignatureVerifier(VerificationMode.INFORMATIONAL));
        assertEquals("Tink is restricted to FIPS mode, so the signature verifier cannot be created. Disabling signature verification.", lastLog());
    }
}
