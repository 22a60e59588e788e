/*
 * Exercises how host-side objects are announced to Dart. Each announcement is a message on a
 * pigeon_newInstance channel that carries a new identifier and the object's fields, and Dart's
 * reply is decoded into the callback's result. Outgoing messages are read from the fake JNI's
 * toDart list and answered through handlePlatformMessageResponse with their reply id, so each
 * reply has to follow the send it answers. Results collect in one list per test, indexed by call
 * order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.hardware.camera2.CaptureRequest;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Host-made camera objects announced to Dart on their pigeon_newInstance channels. */
@RunWith(RobolectricTestRunner.class)
public class CameraAnnounceTest {
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.";
    private StartApplication app;
    private final List<Object> results = new ArrayList<>();
    /**
     * Keeps each callback result in call order; failures are read back through
     * ResultBox.exceptionOrNull and cast to ApiException.
     */
    private final ResultCallback callback = result -> results.add(result);

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    private FlutterJNI.Message lastSent() {
        // Returns the newest outgoing message; the list keeps every message sent since the
        // application started.
        return app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
    }

    private ApiException failure(int index) {
        return (ApiException) ResultBox.exceptionOrNull(results.get(index));
    }

    @Test
    public void stateErrorIsAnnouncedAndDartsAnswerCompletesTheCallback() {
        MessageCoder codec = app.camera.getCodec();
        CameraXCallHandler handler = new CameraXCallHandler(app.camera);
        handler.onCameraStateError(new CameraStateError(2), callback);
        FlutterJNI.Message sent = lastSent();
        assertEquals(API + "CameraStateStateError.pigeon_newInstance", sent.channel);
        // The first host-made identifier here is 65536 and the next one is 65537; error code 2 is
        // sent as CAMERA_IN_USE.
        assertEquals(Arrays.asList(65536L, CameraStateErrorCode.CAMERA_IN_USE), codec.decodeMessage(sent.bytes.duplicate()));
        // A reply list holding one null element counts as success, so the callback gets a result
        // with no exception.
        app.runtime.handlePlatformMessageResponse(sent.replyId, codec.encodeMessage(Collections.singletonList(null)));
        assertNull(ResultBox.exceptionOrNull(results.get(0)));

        handler.onCameraStateError(new CameraStateError(0), callback);
        sent = lastSent();
        assertEquals(Arrays.asList(65537L, CameraStateErrorCode.UNKNOWN), codec.decodeMessage(sent.bytes.duplicate()));
        // A three-element reply is read as the code, message and details of an ApiException.
        app.runtime.handlePlatformMessageResponse(sent.replyId, codec.encodeMessage(Arrays.asList("c", "m", "d")));
        assertEquals(Arrays.asList("c", "m", "d"), Arrays.asList(failure(1).code, failure(1).message, failure(1).details));

        handler.createCaptureRequestKey(CaptureRequest.CONTROL_AE_MODE, callback);
        // A null reply becomes a channel-error whose message names the channel that was used.
        app.runtime.handlePlatformMessageResponse(lastSent().replyId, null);
        assertEquals("channel-error", failure(2).code);
        assertEquals("Unable to establish connection on channel: '" + API + "CaptureRequestKey.pigeon_newInstance'.",
                failure(2).message);
    }

    @Test
    public void knownIgnoredAndAnalyzerAnswerWithoutAMessage() {
        // Three paths answer the callback without sending anything, which the unchanged size of
        // toDart confirms at the end: an instance Dart already knows, an analyzer, and any call
        // made while ignoreCallsToDart is set.
        CameraApiWrapper api = new CameraApiWrapper(app.camera);
        int before = app.runtime.jni.toDart.size();
        CameraInfoAdapter known = new CameraInfoAdapter(new CameraInfo(1));
        app.camera.instanceManager.addDartCreatedInstance(known, 3L);
        // The adapter was registered by Dart under 3L, so it already has an identifier and the
        // callback succeeds at once.
        api.createCamera2CameraInfo(known, callback);
        assertNull(ResultBox.exceptionOrNull(results.get(0)));
        // Creating an analyzer from the host side fails with new-instance-error.
        api.createAnalyzer(image -> { }, callback);
        assertEquals("new-instance-error", failure(1).code);
        app.camera.ignoreCallsToDart = true;
        api.createCamera2CameraInfo(new CameraInfoAdapter(new CameraInfo(0)), callback);
        assertEquals(Arrays.asList("ignore-calls-error", "Calls to Dart are being ignored.", ""),
                Arrays.asList(failure(2).code, failure(2).message, failure(2).details));
        assertEquals(before, app.runtime.jni.toDart.size());
    }

    @Test
    public void theCodecAnnouncesAnAppMadeObjectBeforeWritingItsId() {
        // Encoding an unregistered object first registers it and announces it on its own channel,
        // then writes only its identifier, which decodes back to the same object.
        MessageCoder codec = app.camera.getCodec();
        LiveDataWrapper liveData = new LiveDataWrapper(new ObservableValue(), LiveDataKind.ZOOM_STATE);
        ByteBuffer message = codec.encodeMessage(Collections.singletonList(liveData));
        assertEquals(API + "LiveData.pigeon_newInstance", lastSent().channel);
        assertEquals(Arrays.asList(65536L, LiveDataKind.ZOOM_STATE), codec.decodeMessage(lastSent().bytes.duplicate()));
        assertSame(liveData, app.camera.instanceManager.getInstance(65536L));
        assertEquals(Collections.singletonList(liveData), codec.decodeMessage(message));
        // An object of a type the codec does not know is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> codec.encodeMessage(Collections.singletonList(new Object())));
    }
}
