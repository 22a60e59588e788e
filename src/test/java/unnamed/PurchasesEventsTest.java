package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: customer-info and log-handler events reach Dart on "purchases_flutter". */
@RunWith(RobolectricTestRunner.class)
public class PurchasesEventsTest {
    private static PurchaseCoordinator lastCall(StartApplication app) {
        List<FlutterJNI.Message> sent = app.runtime.jni.toDart;
        FlutterJNI.Message message = sent.get(sent.size() - 1);
        assertEquals("purchases_flutter", message.channel);
        return DefaultMethodCodec.INSTANCE.decodeMethodCall(message.bytes.duplicate());
    }

    @Test
    public void customerInfoAndLogEventsAreSentOnTheMainThread() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        ForwarderOwner plugin = app.purchases;
        int before = app.runtime.jni.toDart.size();
        new TaggedThunk(new ListenerHolder(plugin), new CustomerData(LazyKt.lazy(Set::of)), (byte) 9).invoke();
        // Nothing is sent until the main looper runs the posted event.
        assertEquals(before, app.runtime.jni.toDart.size());
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseCoordinator call = lastCall(app);
        assertEquals("Purchases-CustomerInfoUpdated", call.method);
        Map<?, ?> info = (Map<?, ?>) call.arguments;
        assertEquals(Map.of("all", Map.of(), "active", Map.of(), "verification", "NOT_REQUESTED"), info.get("entitlements"));
        assertEquals(List.of(), info.get("activeSubscriptions"));
        assertEquals(List.of(), info.get("allPurchasedProductIdentifiers"));

        new EventForwarder(plugin, (byte) 0).invoke(Map.of("logLevel", "DEBUG", "message", "m"));
        shadowOf(Looper.getMainLooper()).idle();
        call = lastCall(app);
        assertEquals("Purchases-LogHandlerEvent", call.method);
        assertEquals(Map.of("logLevel", "DEBUG", "message", "m"), call.arguments);
    }

    @Test
    public void otherUsersInfoMessageNamesBothUsers() {
        assertEquals("ℹ️ Not sending CustomerInfo to listener: it belongs to a previous user (a), current user is b.",
                new LogMessageSupplier(LogSource.DEBUG, "a", "b", (byte) 0).invoke());
    }
}
