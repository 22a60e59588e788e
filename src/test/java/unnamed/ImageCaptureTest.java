/*
 * Drives the ImageCapture host API over its Pigeon channels with the camera codec. A use case is
 * created under instance id 7 and fetched from the instance manager. A saved-image listener
 * registered as id 8 routes errors to SystemServicesManager. Pictures are saved in the cache
 * directory, and errors come back as triples of class name, message and detail. A capture error
 * also sends onCameraError to Dart, read from the JNI's list of outgoing messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Still capture through the ImageCapture channels the start registers. */
@RunWith(RobolectricTestRunner.class)
public class ImageCaptureTest {
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.";
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    private Object send(String method, Object... args) {
        // The camera's codec is needed so registered instances such as the use case and listener
        // can be passed as arguments.
        return DartSide.message(app.runtime, API + "ImageCapture." + method, app.camera.getCodec(), Arrays.asList(args));
    }

    private ImageCaptureUseCase capture(Long jpegQuality) {
        // The constructor answers a list holding only null. 1 is the target rotation and ON the
        // flash mode.
        assertEquals(Collections.singletonList(null),
                send("pigeon_defaultConstructor", 7L, null, 1L, FlashModeOption.ON, jpegQuality, null));
        return (ImageCaptureUseCase) app.camera.instanceManager.getInstance(7L);
    }

    private ImageSavedListener listener() {
        ImageSavedListener listener = new ImageSavedListener(new SystemServicesManagerApi(app.camera));
        // Registering the listener as a Dart-created instance with id 8 lets it be sent as a
        // takePicture argument.
        app.camera.instanceManager.addDartCreatedInstance(listener, 8L);
        return listener;
    }

    @Test
    public void optionsFlashRotationAndPictureReachTheUseCase() {
        ImageCaptureUseCase capture = capture(95L);
        assertEquals(1, capture.targetRotation);
        // ON is stored as flash mode 1, and OFF becomes 2 below.
        assertEquals(1, capture.flashMode);
        assertEquals(95, capture.config.retrieveOption(CaptureConfigKeys.OPTION_JPEG_QUALITY));
        assertEquals(Collections.singletonList(null), send("setFlashMode", capture, FlashModeOption.OFF));
        assertEquals(2, capture.flashMode);
        assertEquals(Collections.singletonList(null), send("setTargetRotation", capture, 3L));
        assertEquals(3, capture.targetRotation);
        // takePicture answers the saved path, a CAP….jpg file directly in the cache directory.
        File saved = new File((String) ((List<?>) send("takePicture", capture, listener())).get(0));
        assertEquals(app.getCacheDir().getAbsolutePath(), saved.getParentFile().getAbsolutePath());
        assertTrue(saved.getName().startsWith("CAP") && saved.getName().endsWith(".jpg"));
    }

    @Test
    public void captureErrorTellsTheListenerAndAnswersTheError() {
        ImageCaptureUseCase capture = capture(null);
        // The preset failure makes the next capture fail with code 3 and message "closed".
        capture.failure = new ImageCaptureException(3, "closed", null);
        ImageSavedListener listener = listener();
        List<?> reply = (List<?>) send("takePicture", capture, listener);
        assertEquals("ImageCaptureException", reply.get(0));
        assertTrue(((String) reply.get(1)).contains("closed"));
        // The last message sent to Dart is the error notice. It is decoded from a duplicate so the
        // stored buffer's position is left alone.
        FlutterJNI.Message sent = app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
        assertEquals(API + "SystemServicesManager.onCameraError", sent.channel);
        assertEquals(Arrays.asList(listener, "Image capture failed due to the camera being closed."),
                app.camera.getCodec().decodeMessage(sent.bytes.duplicate()));
    }

    @Test
    public void badQualityAndUnwritableCacheAnswerErrorTriples() {
        // A quality of 101 is refused with an error that names jpegQuality.
        List<?> reply = (List<?>) send("pigeon_defaultConstructor", 9L, null, null, null, 101L, null);
        assertEquals("IllegalArgumentException", reply.get(0));
        assertTrue(((String) reply.get(1)).contains("jpegQuality"));
        ImageCaptureUseCase capture = capture(null);
        File cache = app.getCacheDir();
        for (File f : cache.listFiles()) {
            f.delete();
        }
        // Replacing the cache directory with a plain file makes saving the picture fail with
        // IOException; finally removes the file again.
        assertTrue(cache.delete());
        try {
            assertTrue(new File(cache.getPath()).createNewFile());
            reply = (List<?>) send("takePicture", capture, listener());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        } finally {
            cache.delete();
        }
        assertEquals("IOException", reply.get(0));
    }
}
