/*
 * Tests Firebase Cloud Messaging background delivery into Dart. Messages that arrive before Dart
 * reports MessagingBackground#initialized wait in the service's static queue. That call flushes
 * them to Dart as MessagingBackground#onMessage method calls. Later messages go straight to Dart.
 * Each message is encoded as a map with messageId and a data map. The test reads outgoing traffic
 * from the fake FlutterJNI's toDart list and decodes it with the standard method codec.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FCM background delivery: messages queued before Dart is ready are flushed once it says so. */
@RunWith(RobolectricTestRunner.class)
public class MessagingBackgroundTest {
    /**
     * Both directions use this channel: Dart's initialized call and the native onMessage calls.
     */
    private static final String CHANNEL = "plugins.flutter.io/firebase_messaging_background";

    @Test
    public void initializedFlushesQueuedMessagesToDart() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        extras.putString("google.message_id", "m1");
        extras.putString("k", "v");
        // The message reaches the queue in parcelled form, under the "notification" extra, as
        // bytes.
        Parcel parcel = Parcel.obtain();
        new RemoteMessage(extras).writeToParcel(parcel, 0);
        Intent intent = new Intent().putExtra("notification", parcel.marshall());
        // marshall() has already produced the bytes, so the parcel can be recycled before the
        // intent is queued.
        parcel.recycle();
        // Queuing the message directly simulates one that arrived before Dart was ready.
        FlutterFirebaseMessagingBackgroundService.i.add(intent);

        // The handler answers the initialized call with "true".
        assertEquals("true", DartSide.send(app, CHANNEL, "method",
                new JSONObject().put("method", "MessagingBackground#initialized")));

        // The flushed message is the most recent thing sent to Dart.
        FlutterJNI.Message sent = app.runtime.jni.toDart.get(app.runtime.jni.toDart.size() - 1);
        assertEquals(CHANNEL, sent.channel);
        PurchaseCoordinator call = DefaultMethodCodec.INSTANCE.decodeMethodCall(sent.bytes.duplicate());
        assertEquals("MessagingBackground#onMessage", call.method);
        Map<?, ?> arguments = (Map<?, ?>) call.arguments;
        // No user callback handle has been stored in this setup, so the handle is 0.
        assertEquals(0L, arguments.get("userCallbackHandle"));
        Map<?, ?> message = (Map<?, ?>) arguments.get("message");
        assertEquals("m1", message.get("messageId"));
        // "from" and "google.message_id" are consumed as message fields, so only the custom extra
        // is left in data.
        assertEquals(Map.of("k", "v"), message.get("data"));
        // Flushing empties the static queue.
        assertEquals(0, FlutterFirebaseMessagingBackgroundService.i.size());
    }

    @Test
    public void pushedMessagesWaitForDartThenReachItThroughTheDeclaredService() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        // Android's part: bind the service the manifest declares for the action.
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service is found through the package manager, so this depends on the manifest
        // declaring it for this action.
        ServiceInfo declared = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        // The shadow binds that component to the binder from a real service instance built by
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(declared.packageName, declared.name), Robolectric.buildService(
                        FlutterFirebaseMessagingBackgroundService.class).create().get().onBind(bind));
        // The shared static instance is cleared before the first push of this test.
        SharedHolder.instance = null;
        push(app, "m-7", "blue");
        // Dart has not reported initialized yet, so the push is only queued.
        assertEquals(1, FlutterFirebaseMessagingBackgroundService.i.size());
        DartSide.send(app, CHANNEL, "method", new JSONObject().put("method", "MessagingBackground#initialized"));
        // This push comes after initialized, so it should go to Dart directly.
        push(app, "m-8", "green");

        List<Object> delivered = new ArrayList<>();
        for (FlutterJNI.Message sent : app.runtime.jni.toDart) {
            Map<?, ?> message = (Map<?, ?>) ((Map<?, ?>) DefaultMethodCodec.INSTANCE.decodeMethodCall(sent.bytes.duplicate()).arguments).get("message");
            delivered.add(List.of(message.get("messageId"), message.get("data")));
        }
        // Both messages arrive in push order, and each data map holds only the color extra.
        assertEquals(List.of(List.of("m-7", Map.of("color", "blue")), List.of("m-8", Map.of("color", "green"))), delivered);
    }

    private static void push(StartApplication app, String id, String color) {
        Intent intent = new Intent().putExtra("from", "sender-9").putExtra("google.message_id", id).putExtra("color", color);
        // A new SharedHolder over the app processes the raw data intent.
        new SharedHolder((android.content.Context) app).handleRawDataIntent(intent);
        // Delivery is posted to the main looper, so idling it runs that work before the test
        // checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void otherMethodsAreNotImplemented() throws Exception {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        // Any method other than initialized gets no implementation.
        assertEquals("<notImplemented or no handler>", DartSide.send(app, CHANNEL, "method",
                new JSONObject().put("method", "MessagingBackground#other")));
    }
}
