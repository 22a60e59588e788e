/*
 * Drives three result handlers of the billing proxy activity with canned activity outcomes. It
 * checks what each handler relays to the receiver stored in a field of that activity, and that
 * each handler leaves its activity finishing. One shared list records every receiver call in
 * order, two entries per call, so the second and third flows are read from indexes 2 and 4 rather
 * than from zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Billing proxy activity results relayed to their receivers (external offer and external link). */
@RunWith(RobolectricTestRunner.class)
public class BillingProxyResultTest {
    /**
     * Each receiver call appends its result code and then its extras, so call n lands at indexes
     * 2n and 2n+1; the list is fresh for each test instance.
     */
    private final List<Object> sent = new ArrayList<>();

    private ResultReceiver receiver() {
        // With a null handler, ResultReceiver.send runs onReceiveResult directly on the calling
        // thread, so the list is filled before the handler call under test returns.
        return new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle extras) {
                sent.add(code);
                sent.add(extras);
            }
        };
    }

    /**
     * Builds result data whose only content is the response code under the RESPONSE_CODE extra.
     */
    private static Intent billing(int responseCode) {
        return new Intent().putExtra("RESPONSE_CODE", responseCode);
    }

    @Test
    public void failedFlowsAreTaggedAndEveryFlowFinishes() {
        ProxyBillingActivityV2 offer = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        offer.C = receiver();
        // A canceled outcome with no data is relayed as code 6, with reason 134 and a detail
        // message quoting result code 0 in the extras.
        new ObjectHolder(offer, (byte) 0).onLaunchResult(new ActivityOutcome(Activity.RESULT_CANCELED, null));
        assertEquals(6, sent.get(0));
        assertEquals(134, ((Bundle) sent.get(1)).getInt("INTERNAL_LOG_ERROR_REASON"));
        assertEquals("External offer flow finished with error resultCode: 0",
                ((Bundle) sent.get(1)).getString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS"));
        assertTrue(offer.isFinishing());

        ProxyBillingActivityV2 link = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        link.D = receiver();
        // An OK result whose data holds response code 0 is relayed as code 0 with no error reason,
        // at indexes 2 and 3 because the first flow used 0 and 1.
        new TypedDispatcher(link, (byte) 0).onActivityResult(new ActivityOutcome(Activity.RESULT_OK, billing(0)));
        assertEquals(0, sent.get(2));
        assertFalse(((Bundle) sent.get(3)).containsKey("INTERNAL_LOG_ERROR_REASON"));
        assertTrue(link.isFinishing());

        ProxyBillingActivityV2 dialog = Robolectric.buildActivity(ProxyBillingActivityV2.class).create().get();
        dialog.B = receiver();
        // The response code 1 taken from the data is passed through unchanged as the receiver's
        // result code.
        new TaggedDelegate(dialog, (byte) 0).handleExternalOfferResult(new ActivityOutcome(Activity.RESULT_OK, billing(1)));
        assertEquals(1, sent.get(4));
        assertTrue(dialog.isFinishing());
    }
}
