/*
 * Drives the Firebase Storage host API the way Dart does: each call is encoded with FirebaseCodec,
 * sent on "FirebaseStorageHostApi.<method>" through the application's runtime, and decoded back as
 * a list. A success reply holds one element, the result or null; an error comes back as a
 * three-element list with the code first. StorageServer.put seeds objects per bucket and path
 * before the calls that read them. Settings sent for a bucket are read back from
 * StoragePlugin.getStorage for the same app message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.storage.StorageServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The storage host API, reached through the channels the start registers. */
@RunWith(RobolectricTestRunner.class)
public class StorageHostApiTest {
    private static final String API = "dev.flutter.pigeon.firebase_storage_platform_interface.FirebaseStorageHostApi.";
    /**
     * The message names the default app and the "demo.appspot.com" bucket; the second argument is
     * null in every app message here.
     */
    private static final StorageAppMessage APP = new StorageAppMessage("[DEFAULT]", null, "demo.appspot.com");
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps the varargs into a list, so each method receives its arguments by position.
     */
    private Object send(String method, Object... args) {
        return DartSide.message(app.runtime, API + method, new FirebaseCodec((byte) 2), Arrays.asList(args));
    }

    @Test
    public void aReferenceReadsTheStoredObject() {
        StorageServer.put("demo.appspot.com", "/images/cat.png", new byte[] {1, 2, 3}, "image/png", Map.of("by", "me"));
        // The path is given without a leading slash; the reference comes back with fullPath
        // "/images/cat.png" and with the last segment, "cat.png", as its name.
        StorageRefMessage ref = (StorageRefMessage) ((List<?>) send("getReferencebyPath", APP, "images/cat.png", null)).get(0);
        assertEquals("demo.appspot.com", ref.bucket);
        assertEquals("/images/cat.png", ref.fullPath);
        assertEquals("cat.png", ref.name);

        // 10L is the maximum size; the 3-byte object fits, so its bytes come back unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) ((List<?>) send("referenceGetData", APP, ref, 10L)).get(0));
        Map<?, ?> metadata = ((FullMetaData) ((List<?>) send("referenceGetMetaData", APP, ref)).get(0)).metadata;
        assertEquals("image/png", metadata.get("contentType"));
        // Read through Number so the check does not depend on which boxed type the codec produces.
        assertEquals(3L, ((Number) metadata.get("size")).longValue());
        assertEquals(Map.of("by", "me"), metadata.get("customMetadata"));
        String url = (String) ((List<?>) send("referenceGetDownloadURL", APP, ref)).get(0);
        assertTrue(url, url.contains("demo.appspot.com") && url.contains("cat.png"));
    }

    @Test
    public void settingsReachTheBucketsInstanceAndItsURLs() {
        StorageAppMessage emulated = new StorageAppMessage("[DEFAULT]", null, "emu.appspot.com");
        // Setters that return nothing reply with a single-element list holding null.
        List<Object> done = Collections.singletonList(null);
        assertEquals(done, send("setMaxOperationRetryTime", emulated, 1000L));
        assertEquals(done, send("setMaxUploadRetryTime", emulated, 2000L));
        assertEquals(done, send("setMaxDownloadRetryTime", emulated, 3000L));
        // The same app message resolves to the instance the three setters changed, which is how
        // the stored millisecond values are read back.
        StorageInstance storage = StoragePlugin.getStorage(emulated);
        assertEquals(1000L, storage.maxOperationRetryMillis);
        assertEquals(2000L, storage.maxUploadRetryMillis);
        assertEquals(3000L, storage.maxDownloadRetryMillis);
        assertEquals(done, send("useStorageEmulator", emulated, "localhost", 9199L));
        StorageServer.put("emu.appspot.com", "/a.txt", new byte[] {1}, "text/plain", Map.of());
        String url = (String) ((List<?>) send("referenceGetDownloadURL", emulated,
                new StorageRefMessage("emu.appspot.com", "/a.txt", "a.txt"))).get(0);
        // After useStorageEmulator, download URLs for this bucket start with the emulator's host
        // and port.
        assertTrue(url, url.startsWith("http://localhost:9199/"));
    }

    @Test
    public void faultsAnswerTheirOwnWay() {
        StorageRefMessage missing = new StorageRefMessage("demo.appspot.com", "/nothing/here", "here");
        List<?> reply = (List<?>) send("referenceGetMetaData", APP, missing);
        // A missing object answers the error list rather than throwing, with "object-not-found" as
        // its code.
        assertEquals("object-not-found", reply.get(0));
        // A larger object than maxSize fails the download.
        StorageServer.put("demo.appspot.com", "/big", new byte[20], "application/octet-stream", Map.of());
        // 20 bytes exceed the 10-byte limit, so the reply is the three-element error list instead
        // of the one-element success list.
        assertEquals(3, ((List<?>) send("referenceGetData", APP, new StorageRefMessage("demo.appspot.com", "/big", "big"), 10L)).size());
        // The bucket root has no download URL: the handler throws and the channel answers null.
        assertNull(send("referenceGetDownloadURL", APP, new StorageRefMessage("demo.appspot.com", "/", "")));
        // The handler's exception is logged under "BasicMessageChannel#" plus the channel name,
        // which is where its message is read from.
        assertEquals("getDownloadUrl() is not supported at the root of the bucket.", ShadowLog.getLogsForTag(
                "BasicMessageChannel#" + API + "referenceGetDownloadURL").get(0).throwable.getMessage());
        // An unknown task handle answers status false with no snapshot.
        assertEquals(List.of(Map.of("status", false)), send("taskPause", APP, 99L));
        // Resume and cancel on the same unknown handle answer the same map as pause, so none of
        // the three needs a live task to reply.
        assertEquals(List.of(Map.of("status", false)), send("taskResume", APP, 99L));
        assertEquals(List.of(Map.of("status", false)), send("taskCancel", APP, 99L));
    }
}
