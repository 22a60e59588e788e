/*
 * Launches a purchase for one item through RequestDispatcher and collects whatever its
 * ResultHandler receives. It then invokes TaggedThunk directly, once with a listener and several
 * times with none. The byte given to TaggedThunk selects what it does when invoked; kind 27 wraps
 * its value in an ErrorResult for the listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A purchase launched on the unpaid billing stand-in, and the result callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRequestTest {
    @Test
    public void purchaseEndsCancelledOnTheUnpaidStandIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // Both callbacks append to one list, so the final comparison checks that exactly one
        // result arrived and that it is an error.
        ResultHandler handler = new ResultHandler() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(BillingResult error) {
                results.add(error);
            }
        };
        Item item = new Item(new ItemSource("pro_monthly"), Map.of("offeringIdentifier", "default"));
        // The activity, some null arguments and a blank string are enough to start the purchase,
        // which ends with a single cancelled-purchase error.
        new RequestDispatcher(activity, null, "  ", null, null, handler).invoke(item, List.of());
        assertEquals(List.of(new BillingResult(ResponseCode.PurchaseCancelledError, "Purchase was cancelled.")), results);
    }

    @Test
    public void resultsAreWrappedAndNullListenersOnlyLog() {
        List<Object> results = new ArrayList<>();
        Function1<Object, Unit> listener = value -> {
            results.add(value);
            return Unit.INSTANCE;
        };
        BillingResult error = new BillingResult(ResponseCode.PurchaseCancelledError, null);
        // Kind 27 hands the listener the error wrapped in an ErrorResult, whose toString is
        // "Error(error=...)".
        new TaggedThunk(listener, error, (byte) 27).invoke();
        assertEquals(List.of(new ErrorResult(error)), results);
        assertEquals("Error(error=" + error + ")", results.get(0).toString());
        // With a null listener and a null value, none of these kinds throws, and the earlier
        // result list stays at one entry.
        for (byte kind : new byte[]{7, 21, 23, 24, 26, 27}) {
            new TaggedThunk(null, null, kind).invoke();
        }
        assertEquals(1, results.size());
        // SUBS and INAPP map to the two names shown.
        assertEquals("AUTO_RENEWABLE_SUBSCRIPTION", MiscUtils.toProductTypeName(ProductType.SUBS));
        assertEquals("NON_SUBSCRIPTION", MiscUtils.toProductTypeName(ProductType.INAPP));
    }
}
