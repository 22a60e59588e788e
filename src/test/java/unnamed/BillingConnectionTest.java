/*
 * Drives the Play Billing connection client through BillingConnectRunnable and the disconnect
 * callback, with the clock passed in as a function. Byte 1 starts a connection only when the
 * service is neither ready nor connecting; it stores the clock value and counts the start. Byte 0
 * ends the connection and drops the service. A disconnect sets connecting again only when it comes
 * from the service the client currently holds. The last test checks that product lists are
 * non-empty and of one type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Play Billing connection manager over the unpaid billing stand-in, and product list checks. */
@RunWith(RobolectricTestRunner.class)
public class BillingConnectionTest {
    /**
     * Builds a client for the test application on the main looper, using the given function as its
     * clock.
     */
    private static ConnectionClient manager(kotlin.jvm.functions.Function0<Object> clock) {
        return new ConnectionClient(new ConnectionParams(RuntimeEnvironment.getApplication(), true),
                new Handler(Looper.getMainLooper()), clock, null);
    }

    @Test
    public void connectsOnceEndsAndReconnectsOnlyForTheCurrentService() {
        ConnectionClient mgr = manager(() -> 42L);
        mgr.connecting = true;
        // After this run the service is ready, connecting is cleared, the clock value is stored
        // and the counter reads 1.
        new BillingConnectRunnable(mgr, (byte) 1).run();
        BillingService service = mgr.service;
        assertTrue(service.isReady());
        assertFalse(mgr.connecting);
        assertEquals(Long.valueOf(42L), mgr.lastConnectTime);
        assertEquals(1, mgr.connectionCounter.get());

        // A ready service, or one still connecting, starts nothing.
        new BillingConnectRunnable(mgr, (byte) 1).run();
        service.state = 1;
        new BillingConnectRunnable(mgr, (byte) 1).run();
        assertEquals(1, mgr.connectionCounter.get());
        assertSame(service, mgr.service);

        // A disconnect from a service other than the current one is ignored.
        new SharedHolder(mgr, new BillingService(), (byte) 16).onDisconnected();
        assertFalse(mgr.connecting);
        // A disconnect from the current service sets connecting.
        new SharedHolder(mgr, service, (byte) 16).onDisconnected();
        assertTrue(mgr.connecting);

        // Byte 0 drops the service and resets its state to 0.
        new BillingConnectRunnable(mgr, (byte) 0).run();
        assertNull(mgr.service);
        assertEquals(0, service.state);
    }

    @Test
    public void connectionErrorsAreReportedNotThrown() {
        ConnectionClient mgr = manager(() -> {
            throw new IllegalStateException("gone");
        });
        new BillingConnectRunnable(mgr, (byte) 1).run();
        // An IllegalStateException from the clock becomes a StoreProblemError with its message
        // instead of escaping run.
        assertEquals(new BillingResult(ResponseCode.StoreProblemError, "gone"), mgr.lastError);

        ConnectionClient other = manager(() -> {
            throw new UnsupportedOperationException("odd");
        });
        new BillingConnectRunnable(other, (byte) 1).run();
        // Other exception types are not stored in lastError.
        assertNull(other.lastError);
        // The unexpected error is rethrown on the handler's thread.
        assertThrows(UnsupportedOperationException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void productListsMustBeNonEmptyAndOfOneType() {
        TaggedDelegate delegate = new TaggedDelegate((byte) 0);
        assertEquals("Product list cannot be empty.",
                assertThrows(IllegalArgumentException.class, () -> delegate.setProducts(new ArrayList<>())).getMessage());
        ArrayList<ProductEntry> mixed = new ArrayList<>(List.of(new ProductEntry("a", "subs"), new ProductEntry("b", "inapp")));
        assertEquals("All products should be of the same product type.",
                assertThrows(IllegalArgumentException.class, () -> delegate.setProducts(mixed)).getMessage());
        // subs and play_pass_subs are accepted together, so the check treats them as the same
        // type.
        delegate.setProducts(new ArrayList<>(List.of(new ProductEntry("a", "subs"), new ProductEntry("p", "play_pass_subs"))));
    }
}
