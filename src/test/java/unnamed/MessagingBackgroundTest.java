package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FCM background delivery: messages queued before Dart is ready are flushed once it says so. */
@RunWith(RobolectricTestRunner.class)
public class MessagingBackgroundTest {
    private static final String CHANNEL = "plugins.flutter.io/firebase_messaging_background";

    @Test
    public void initializedFlushesQueuedMessagesToDart() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("google.message_id", "m1");
        extras.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        new vb4(extras).writeToParcel(parcel, 0);
        Intent intent = new Intent().putExtra("notification", parcel.marshall());
        parcel.recycle();
        FlutterFirebaseMessagingBackgroundService.i.add(intent);

        assertEquals("true", DartSide.send(app, CHANNEL, "method",
                new JSONObject().put("method", "MessagingBackground#initialized")));

        FlutterJNI.Message sent = app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
        assertEquals(CHANNEL, sent.channel);
        PurchaseCoordinator call = DefaultMethodCodec.INSTANCE.decodeMethodCall(sent.bytes.duplicate());
        assertEquals("MessagingBackground#onMessage", call.method);
        Map<?, ?> arguments = (Map<?, ?>) call.arguments;
        assertEquals(0L, arguments.get("userCallbackHandle"));
        Map<?, ?> message = (Map<?, ?>) arguments.get("message");
        assertEquals("m1", message.get("messageId"));
        assertEquals(Map.of("k", "v"), message.get("data"));
        assertEquals(0, FlutterFirebaseMessagingBackgroundService.i.size());
    }

    @Test
    public void otherMethodsAreNotImplemented() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        assertEquals("<notImplemented or no handler>", DartSide.send(app, CHANNEL, "method",
                new JSONObject().put("method", "MessagingBackground#other")));
    }
}
