/*
 * Feeds a customer-info update and a log event to the purchases plugin and checks the method call
 * then sent to Dart on "purchases_flutter". Each event is posted to the main looper, so the test
 * idles the looper before reading the last message from the runtime's toDart list. That message is
 * decoded with the default method codec. The last test checks the text built by
 * LogMessageSupplier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer-info and log-handler events reach Dart on "purchases_flutter". */
@RunWith(RobolectricTestRunner.class)
public class PurchasesEventsTest {
    /**
     * Takes the newest outgoing message, checks its channel and decodes it; duplicate leaves the
     * stored buffer's position untouched, so the same message can be decoded again.
     */
    private static PurchaseCoordinator lastCall(StartApplication app) {
        List<FlutterJNI.Message> sent = app.runtime.jni.toDart;
        FlutterJNI.Message message = sent.get(sent.size() - 1);
        assertEquals("purchases_flutter", message.channel);
        return DefaultMethodCodec.INSTANCE.decodeMethodCall(message.bytes.duplicate());
    }

    @Test
    public void customerInfoAndLogEventsAreSentOnTheMainThread() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        PurchasesFlutterPlugin plugin = app.purchases;
        // Counting the sent messages first lets the test prove the event was not sent
        // synchronously.
        int before = app.runtime.jni.toDart.size();
        Map<String, Object> pro = Map.of("identifier", "pro", "isActive", true, "productIdentifier", "pro_monthly");
        Map<String, Object> entitlements = Map.of("all", Map.of("pro", pro), "active", Map.of("pro", pro),
                "verification", "NOT_REQUESTED");
        Map<String, String> expires = Map.of("pro_monthly", "2024-06-01T00:00:00Z");
        Map<String, String> bought = Map.of("pro_monthly", "2024-05-01T00:00:00Z",
                "pro_yearly", "2023-05-01T00:00:00Z");
        // Kind 9 passes the customer data to the plugin held by ListenerHolder; the purchased
        // product ids are given as a lazy set.
        new TaggedThunk(new ListenerHolder(plugin), new CustomerData("$RCAnonymousID:1a2b", entitlements,
                List.of("pro_monthly"), LazyKt.lazy(() -> new LinkedHashSet<>(List.of("pro_monthly", "pro_yearly"))),
                "2024-06-01T00:00:00Z", "2023-01-01T00:00:00Z", "2024-05-02T00:00:00Z", expires, bought, List.of(),
                "1.0", "2023-01-01T00:00:00Z", "https://play.google.com/store/account/subscriptions"),
                (byte) 9).invoke();
        // Nothing is sent until the main looper runs the posted event.
        assertEquals(before, app.runtime.jni.toDart.size());
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseCoordinator call = lastCall(app);
        assertEquals("Purchases-CustomerInfoUpdated", call.method);
        // Map.of takes at most ten pairs, so the expected map is built in two steps.
        Map<String, Object> expected = new HashMap<>(Map.of("originalAppUserId", "$RCAnonymousID:1a2b",
                "entitlements", entitlements, "activeSubscriptions", List.of("pro_monthly"),
                "allPurchasedProductIdentifiers", List.of("pro_monthly", "pro_yearly"),
                "latestExpirationDate", "2024-06-01T00:00:00Z", "firstSeen", "2023-01-01T00:00:00Z",
                "requestDate", "2024-05-02T00:00:00Z", "allExpirationDates", expires, "allPurchaseDates", bought,
                "nonSubscriptionTransactions", List.of()));
        expected.putAll(Map.of("originalApplicationVersion", "1.0", "originalPurchaseDate", "2023-01-01T00:00:00Z",
                "managementURL", "https://play.google.com/store/account/subscriptions"));
        // Each of the thirteen constructor values appears under its own key, and the lazy set
        // arrives as a list in insertion order.
        assertEquals(expected, call.arguments);

        // Kind 0 forwards the log map unchanged as the arguments of the call, again only after the
        // looper runs.
        new EventForwarder(plugin, (byte) 0).invoke(Map.of("logLevel", "DEBUG", "message", "m"));
        shadowOf(Looper.getMainLooper()).idle();
        call = lastCall(app);
        assertEquals("Purchases-LogHandlerEvent", call.method);
        assertEquals(Map.of("logLevel", "DEBUG", "message", "m"), call.arguments);
    }

    @Test
    public void otherUsersInfoMessageNamesBothUsers() {
        // The previous user comes first and the current user second, in the same order they appear
        // in the message.
        assertEquals("ℹ️ Not sending CustomerInfo to listener: it belongs to a previous user (a), current user is b.",
                new LogMessageSupplier(LogSource.DEBUG, "a", "b", (byte) 0).invoke());
    }
}
