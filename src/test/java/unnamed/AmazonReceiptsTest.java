/*
 * Exercises the Amazon purchase-history callback and the request-id receiver under Robolectric.
 * The first test calls PurchaseLambda with a map from receipt id to sku and checks two things:
 * only receipts found in that map become receipt items passed to onSuccess, and a map with no
 * usable entry ends in a single InvalidReceiptError passed to onError. The second test feeds
 * result bundles to RequestIdReceiver. A bundle carrying a request id registers the pending
 * request and its type in a RequestStore, while a bundle without one leaves the store as it was
 * and only logs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Amazon purchase-history receipts and the request id handed back by the proxy activity. */
@RunWith(RobolectricTestRunner.class)
public class AmazonReceiptsTest {
    @Test
    public void historyKeepsReceiptsWithASkuAndFailsWhenNoneIsValid() {
        List<Object> ok = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        Function1<Object, Unit> onError = e -> {
            failed.add(e);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> onSuccess = v -> {
            ok.add(v);
            return Unit.INSTANCE;
        };
        UserData user = new UserData("amzn-user", "US");
        Receipt r1 = new Receipt("R1");
        List<Receipt> receipts = List.of(r1, new Receipt("R2"));
        // R1 has a sku and R2 has none, so only R1 is kept and R2 is logged as skipped. The R3
        // entry matches no receipt in the list and adds nothing.
        new PurchaseLambda(null, onError, receipts, user, onSuccess).invoke(Map.of("R1", "premium"), Map.of("R3", "bad"));
        List<?> items = (List<?>) ok.get(0);
        assertEquals(1, items.size());
        ReceiptItem item = (ReceiptItem) items.get(0);
        assertEquals(Hashing.hash("R1"), item.hashedReceiptId);
        assertSame(r1, item.record.receipt);
        assertEquals("premium", item.record.productId);
        assertEquals(ReceiptState.UNSPECIFIED_STATE, item.record.purchaseState);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith(" Receipt has no sku, skipping it.")));

        // With empty maps every receipt lacks a sku, so no item survives and onError gets exactly
        // one result.
        new PurchaseLambda(null, onError, receipts, user, onSuccess).invoke(Map.of(), Map.of());
        assertEquals(List.of(new BillingResult(ResponseCode.InvalidReceiptError,
                "Error fetching purchase history. All receipts are invalid.")), failed);
    }

    @Test
    public void requestIdRegistersThePendingRequest() {
        RequestStore store = new RequestStore();
        Request request = new Request("premium", "PURCHASE");
        RequestIdReceiver receiver = new RequestIdReceiver(new Handler(Looper.getMainLooper()), store, request, null, null);
        Bundle data = new Bundle();
        data.putParcelable("request_id", new RequestId("req-1"));
        receiver.onReceiveResult(0, data);
        // The lookup uses a fresh RequestId built from the same string, so the store finds entries
        // by value rather than by the bundled instance.
        assertSame(request, ((PurchaseRequest) store.pendingRequests.get(new RequestId("req-1"))).request);
        assertEquals(Map.of("premium", "PURCHASE"), store.requestTypes);

        // A bundle without the request_id entry adds nothing, so the single earlier entry is all
        // the store holds.
        receiver.onReceiveResult(0, new Bundle());
        assertEquals(1, store.pendingRequests.size());
        assertEquals("No RequestId coming from ProxyAmazonBillingActivity", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
    }
}
