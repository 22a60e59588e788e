/*
 * Exercises video recording through CameraXCallHandler and CameraApiWrapper, and through the
 * VideoCapture pigeon channels the application registers. createRecorder builds a recorder, and
 * createFileOutput gives it a pending file output. startRecording turns that output into a handle,
 * and a second start on the same recorder is refused while the first is in progress. The channel
 * test registers a Dart-created recorder under an instance id, then creates, reads and rotates a
 * VideoCaptureUseCase by its id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video recording: the Recorder and PendingRecording public calls and the VideoCapture channels. */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    /**
     * Prefix of each VideoCapture channel name; the method name is appended to it.
     */
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.VideoCapture.";
    private StartApplication app;
    private CameraXCallHandler handler;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
        // Built in @Before so each test starts with a handler over the application's camera
        // plugin.
        handler = new CameraXCallHandler(app.camera);
    }

    @Test
    public void aPreparedRecordingStartsOnceAndASecondStartIsRefused() {
        // Only a target bitrate of 1,000,000 is given; the other two arguments stay null.
        VideoRecorder recorder = CameraXCallHandler.createRecorder(null, 1000000L, null);
        // The upper-case ".MP4" is accepted here, while ".mov" is refused below, so the extension
        // check ignores case.
        String path = new File(app.getCacheDir(), "clip.MP4").getPath();
        CameraApiWrapper api = new CameraApiWrapper(app.camera);
        RecordingHandle handle = api.startRecording(handler.createFileOutput(recorder, path), event -> { });
        // The first recording on a fresh recorder gets id 1 and is not finalized when it starts.
        assertEquals(1, handle.recordingId);
        assertFalse(handle.finalizedAtStart);
        assertEquals(RecorderState.PENDING_RECORDING, recorder.state);
        // Creating a second output on the same recorder succeeds; only starting it fails.
        PendingVideoRecording second = handler.createFileOutput(recorder, path);
        assertEquals("A recording is already in progress. Previous recordings must be stopped before a new recording"
                + " can be started.", assertThrows(IllegalStateException.class,
                        () -> api.startRecording(second, event -> { })).getMessage());
        // The refused start still advanced the recorder's last id from 1 to 2.
        assertEquals(2, recorder.lastRecordingId);
    }

    @Test
    public void badBitrateExtensionAndParentAreRefused() {
        assertEquals("The requested target bitrate 0 is not supported. Target bitrate must be greater than 0.",
                assertThrows(IllegalArgumentException.class,
                        () -> CameraXCallHandler.createRecorder(null, 0L, null)).getMessage());
        VideoRecorder recorder = CameraXCallHandler.createRecorder(null, null, null);
        assertEquals("Invalid video extension. Supported: .mp4", assertThrows(IllegalArgumentException.class,
                () -> handler.createFileOutput(recorder, new File(app.getCacheDir(), "clip.mov").getPath())).getMessage());
        File missing = new File(app.getCacheDir(), "missing");
        // The message names the missing parent directory by its absolute path.
        assertEquals("The parent directory does not exist: " + missing.getAbsolutePath(),
                assertThrows(IllegalArgumentException.class, () -> handler.createFileOutput(recorder,
                        new File(missing, "clip.mp4").getPath())).getMessage());
    }

    @Test
    public void videoCaptureChannelsWrapTheRecorder() {
        MessageCoder codec = app.camera.getCodec();
        VideoRecorder recorder = CameraXCallHandler.createRecorder(null, null, null);
        // Registered under id 19 so the channels can take the recorder as an argument.
        app.camera.instanceManager.addDartCreatedInstance(recorder, 19L);
        // withOutput creates the use case under id 20, its first argument, and replies with a list
        // holding null.
        assertEquals(Collections.singletonList(null),
                DartSide.message(app.runtime, API + "withOutput", codec, Arrays.asList(20L, recorder)));
        VideoCaptureUseCase capture = (VideoCaptureUseCase) app.camera.instanceManager.getInstance(20L);
        assertEquals(Collections.singletonList(recorder),
                DartSide.message(app.runtime, API + "getOutput", codec, Collections.singletonList(capture)));
        assertEquals(Collections.singletonList(null),
                DartSide.message(app.runtime, API + "setTargetRotation", codec, Arrays.asList(capture, 3L)));
        // The rotation sent as the Long 3 is stored as the int 3.
        assertEquals(3, capture.targetRotation);
    }
}
