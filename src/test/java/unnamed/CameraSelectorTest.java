/*
 * Drives the CameraSelector channels the way Dart would: arguments are encoded with the camera
 * codec and sent through the runtime, then the stored instances and decoded replies are checked. A
 * successful call with no return value replies with a one-element list holding null, and a failed
 * call replies with a three-element error list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera plugin's CameraSelector API, reached through the channels the start registers. */
@RunWith(RobolectricTestRunner.class)
public class CameraSelectorTest {
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.CameraSelector.";
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Adds the method name to the CameraSelector channel base and returns the decoded reply, or
     * null when the handler answered nothing.
     */
    private Object send(String method, Object... args) {
        return DartSide.message(app.runtime, API + method, app.camera.getCodec(), Arrays.asList(args));
    }

    @Test
    public void defaultConstructorStoresASelectorUnderDartsId() {
        // Creates a selector under Dart's id 5 with back lens facing; it then keeps only the back
        // camera from a mixed list.
        assertEquals(Collections.singletonList(null), send("pigeon_defaultConstructor", 5L, LensFacing.BACK, null));
        CameraSelector back = (CameraSelector) app.camera.instanceManager.getInstance(5L);
        CameraInfo frontCamera = new CameraInfo(0);
        CameraInfo backCamera = new CameraInfo(1);
        assertEquals(List.of(backCamera), back.select(List.of(frontCamera, backCamera)));
        // The cameras are registered first so that the codec can send them as identifiers; the
        // filter reply wraps the filtered list in a one-element list.
        app.camera.instanceManager.addDartCreatedInstance(frontCamera, 20L);
        app.camera.instanceManager.addDartCreatedInstance(backCamera, 21L);
        assertEquals(List.of(List.of(backCamera)), send("filter", back, List.of(frontCamera, backCamera)));
        assertEquals(Collections.singletonList(null), send("defaultFrontCamera", 6L));
        assertEquals(List.of(frontCamera),
                ((CameraSelector) app.camera.instanceManager.getInstance(6L)).select(List.of(frontCamera, backCamera)));
    }

    @Test
    public void theSameIdTwiceAnswersTheErrorTriple() {
        send("defaultBackCamera", 7L);
        // Reusing id 7 makes the instance manager throw, and the reply carries the exception's
        // simple name and a message containing the id.
        List<?> reply = (List<?>) send("defaultBackCamera", 7L);
        assertEquals(3, reply.size());
        assertEquals("IllegalArgumentException", reply.get(0));
        assertTrue(((String) reply.get(1)).contains("Identifier has already been added: 7"));
    }

    @Test
    public void aMessageTooShortIsAnsweredWithNull() {
        // With no arguments the handler has no id to read, and the call is answered with null.
        assertNull(DartSide.message(app.runtime, API + "defaultBackCamera", app.camera.getCodec(),
                Collections.emptyList()));
    }
}
