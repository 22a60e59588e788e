/*
 * Tests coroutine bodies of the shared_preferences plugin by running each one under runBlocking on
 * an empty context. The first test checks that a double is stored as a marker prefix followed by
 * its text, that a long is saved and reported true, and that setLong also writes to the preference
 * store from StoreAccess.storeOf. The second passes a store through FlowStage and checks that the
 * marked string decodes back to 3.5 and that an absent key emits null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared_preferences plugin's coroutine bodies, run as its missing async API would run them. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesCoroutinesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreWrittenToPreferencesAndTheStore() throws Exception {
        // "prefs" names the preferences file that the assertion then reads back.
        SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions("prefs", false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SetDoubleCoroutine(new PreferencesBackend(app), options, "pi", 3.5, null));
        SharedPreferences preferences = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The double is stored as the marker prefix with the number's text appended, so a reader
        // must strip the prefix to parse it.
        assertEquals("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu3.5", preferences.getString("pi", null));
        // Saving reports true on success, and the long lands in the same preferences file.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new SaveValueContinuation(new PreferenceStore(preferences), "n", 7L, null)));
        assertEquals(7L, preferences.getLong("n", 0));
        StorageApi api = new StorageApi(app, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SetLongCoroutineKt.setLong("n", api, 7L, continuation));
        assertEquals(7L, StoreAccess.storeOf(app).get(new PreferenceKey("n")));
    }

    @Test
    public void getDoubleDecodesTheMarkedStringAndPassesNullForAbsentKeys() throws Exception {
        PreferenceEditor store = new PreferenceEditor();
        // The value is stored in the same prefixed form that setDouble writes.
        store.set(new PreferenceKey("pi"), "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu3.5");
        List<Object> got = new ArrayList<>();
        StorageApi api = new StorageApi(app, null);
        for (String key : new String[] {"pi", "absent"}) {
            // The collector records every emitted value and returns Unit whatever add reports.
            FlowStage stage = new FlowStage((value, continuation) -> got.add(value) ? Unit.INSTANCE : Unit.INSTANCE,
                    new PreferenceKey(key), api);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> stage.emit(store, continuation));
        }
        // Arrays.asList is used because List.of rejects the null emitted for the absent key.
        assertEquals(Arrays.asList(3.5, null), got);
    }
}
