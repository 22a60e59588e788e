/*
 * Tests sending messages from the app to Dart over the CameraX pigeon API and routing Dart's
 * replies back to the caller's callback. Each send is read from the fake FlutterJNI's toDart list.
 * The reply is fed back through handlePlatformMessageResponse with the send's replyId.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages the app sends to Dart, and Dart's answers coming back to the sender's callback. */
@RunWith(RobolectricTestRunner.class)
public class OutboundToDartTest {
    /**
     * JUnit makes a new test instance per test, so results starts empty in each test.
     */
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();
    /**
     * Results are stored in the order they arrive, so results.get(n) is the nth completed call.
     */
    private final ResultCallback callback = result -> results.add(result);

    @Test
    public void liveDataIsAnnouncedAndDartsAnswerCompletesTheCall() {
        LiveDataWrapper liveData = new LiveDataWrapper(null, LiveDataKind.ZOOM_STATE);
        // A LiveData not yet known to the instance manager is announced to Dart with
        // pigeon_newInstance.
        new CameraXCallHandler(app.camera).createLiveData(liveData, callback);
        FlutterJNI.Message sent = app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
        assertEquals("dev.flutter.pigeon.camera_android_camerax.LiveData.pigeon_newInstance", sent.channel);
        // Announcing the LiveData registered it, and its identifier is what the message carries.
        long id = app.camera.instanceManager.getIdentifierForStrongReference(liveData);
        // The payload is the list [identifier, kind].
        assertEquals(List.of(id, LiveDataKind.ZOOM_STATE), app.camera.getCodec().decodeMessage(sent.bytes.duplicate()));
        // The callback stays pending until Dart replies.
        assertEquals(0, results.size());
        // An empty list reply means success, so the result holds no exception.
        app.runtime.handlePlatformMessageResponse(sent.replyId, app.camera.getCodec().encodeMessage(List.of()));
        assertNull(ResultBox.exceptionOrNull(results.get(0)));
        // Once known, the instance is not announced again.
        int count = app.runtime.jni.toDart.size();
        new CameraXCallHandler(app.camera).createLiveData(liveData, callback);
        assertEquals(count, app.runtime.jni.toDart.size());
        // For an instance that is already known, the callback completes with success right away.
        assertNull(ResultBox.exceptionOrNull(results.get(1)));
    }

    @Test
    public void dartErrorsAndIgnoredCallsFailTheCallback() {
        new CameraXCallHandler(app.camera).createLiveData(new LiveDataWrapper(null, LiveDataKind.CAMERA_STATE), callback);
        FlutterJNI.Message sent = app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
        // A three-element reply of code, message and details is turned into an ApiException
        // carrying that code.
        app.runtime.handlePlatformMessageResponse(sent.replyId,
                app.camera.getCodec().encodeMessage(List.of("bad", "no such id", "")));
        assertEquals("bad", ((ApiException) ResultBox.exceptionOrNull(results.get(0))).code);
        int count = app.runtime.jni.toDart.size();
        // With calls to Dart ignored, createLiveData fails the callback with "ignore-calls-error"
        // and sends nothing.
        app.camera.ignoreCallsToDart = true;
        new CameraXCallHandler(app.camera).createLiveData(new LiveDataWrapper(null, LiveDataKind.CAMERA_STATE), callback);
        assertEquals("ignore-calls-error", ((ApiException) ResultBox.exceptionOrNull(results.get(1))).code);
        assertEquals(count, app.runtime.jni.toDart.size());
    }
}
