/*
 * Drives the Firebase core host API over its message channel, using DartSide.message and a
 * Firebase codec, then checks the registered FirebaseApp instances directly. initializeApp
 * registers a named app and echoes its options and flags. initializeCore lists the registered
 * apps, and optionsFromResource answers options that differ from those passed in. The app setters
 * are run through ResultTaskRunnable with a TaskCompletionSource, and their effect is read back
 * from FirebaseApp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Firebase core host API (app registry) and the FirebaseAppHostApi setters. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseCoreTest {
    /**
     * Each channel name is this prefix followed by the method name.
     */
    private static final String API = "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.";
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * The arguments are sent as one list on the named channel. The result is the decoded reply, or
     * null when the channel answered null.
     */
    private Object send(String method, Object... args) {
        return DartSide.message(app.runtime, API + method, new FirebaseCodec((byte) 0), Arrays.asList(args));
    }

    @Test
    public void initializeAppRegistersTheAppAndTheSettersChangeIt() throws Exception {
        PigeonFirebaseOptions options = new PigeonFirebaseOptions();
        options.apiKey = "k";
        options.appId = "1:2:android:3";
        options.messagingSenderId = "2";
        options.projectId = "demo";
        // A successful reply is a one-element list wrapping the response.
        CoreInitializeResponse response = (CoreInitializeResponse) ((List<?>) send("initializeApp", "sec", options)).get(0);
        assertEquals("sec", response.name);
        assertEquals("1:2:android:3", response.options.appId);
        assertEquals("demo", response.options.projectId);
        assertTrue(response.isAutomaticDataCollectionEnabled);
        // No plugin constants are registered, so the map is empty.
        assertEquals(Collections.emptyMap(), response.pluginConstants);
        assertEquals("k", FirebaseApp.getInstance("sec").options.apiKey);

        List<String> names = new ArrayList<>();
        // The single element of the reply is itself the list of app responses. Only names are
        // collected because their order is not checked.
        for (Object each : (List<?>) ((List<?>) send("initializeCore")).get(0)) {
            names.add(((CoreInitializeResponse) each).name);
        }
        // The default app exists alongside the one just created.
        assertTrue(names.containsAll(Arrays.asList("[DEFAULT]", "sec")));
        PigeonFirebaseOptions fromResource = (PigeonFirebaseOptions) ((List<?>) send("optionsFromResource")).get(0);
        // These values differ from the options passed to initializeApp above.
        assertEquals("1:1234567890:android:0000", fromResource.appId);
        assertEquals("demo-project.appspot.com", fromResource.storageBucket);

        // The FirebaseAppHostApi setters have no handler in the project: called as their handler would.
        TaskCompletionSource collection = new TaskCompletionSource();
        // Tag 1 with false turns data collection off for "sec"; below, tag 0 with true turns on
        // automatic resource management.
        new ResultTaskRunnable("sec", false, collection, (byte) 1).run();
        assertTrue(collection.getTask().isSuccessful());
        assertFalse(FirebaseApp.getInstance("sec").isDataCollectionDefaultEnabled());
        TaskCompletionSource resources = new TaskCompletionSource();
        new ResultTaskRunnable("sec", true, resources, (byte) 0).run();
        assertTrue(resources.getTask().isSuccessful());
        assertTrue(FirebaseApp.getInstance("sec").autoManageResources.get());
    }

    @Test
    public void faultsAnswerNullOrAnError() {
        // Null options throw on the calling thread before any task starts: the channel answers null.
        assertNull(send("initializeApp", "nulls", null));
        // The NullPointerException is logged under the channel's tag rather than sent back; the
        // first entry under that tag is checked.
        assertTrue(ShadowLog.getLogsForTag("BasicMessageChannel#" + API + "initializeApp").get(0).throwable
                instanceof NullPointerException);
        // A name in use fails the task: the error triple names the exception.
        PigeonFirebaseOptions options = new PigeonFirebaseOptions();
        options.appId = "1:2:android:3";
        // "[DEFAULT]" is already registered, so the task fails and the reply is the three-element
        // error list.
        List<?> reply = (List<?>) send("initializeApp", "[DEFAULT]", options);
        assertEquals(3, reply.size());
        assertEquals("IllegalStateException", reply.get(0));
        TaskCompletionSource unknown = new TaskCompletionSource();
        // An unknown app name fails the task with IllegalStateException instead of throwing from
        // run().
        new ResultTaskRunnable("nobody", true, unknown, (byte) 1).run();
        assertTrue(unknown.getTask().getException() instanceof IllegalStateException);
    }
}
