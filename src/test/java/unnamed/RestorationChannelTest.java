/*
 * Tests the restoration channel by encoding method calls with the standard method codec and
 * handing them to the runtime as if they came from Dart. Each call uses a fresh reply id, and its
 * response is read back from the runtime's response map. The first test checks that data sent with
 * put comes back from get with enabled true, and that clear answers nothing. The second checks
 * that the saved-state registry refuses a second provider under one key and keeps the first.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/restoration" (standard method codec), and the saved-state registry beside it. */
@RunWith(RobolectricTestRunner.class)
public class RestorationChannelTest {
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
    /**
     * Starting at 900 and incrementing on every call keeps each response under its own key in the
     * responses map.
     */
    private int replyId = 900;

    private ByteBuffer call(String method, Object args) {
        int id = replyId++;
        app.runtime.handleMessageFromDart("flutter/restoration",
                DefaultMethodCodec.INSTANCE.encodeMethodCall(new PurchaseCoordinator(method, args, (byte) 26)), id);
        // The reply id ties the stored answer to this call; a null result means nothing was stored
        // under that id.
        return app.runtime.jni.responses.get(id);
    }

    @Test
    public void putDataComesBackFromGet() {
        // A successful put is answered with an envelope whose decoded result is null.
        assertNull(DefaultMethodCodec.INSTANCE.decodeEnvelope(call("put", new byte[] {1, 2, 3})));
        Map<?, ?> got = (Map<?, ?>) DefaultMethodCodec.INSTANCE.decodeEnvelope(call("get", null));
        assertEquals(true, got.get("enabled"));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) got.get("data"));
        // Unlike put, clear leaves no reply buffer at all, not even an encoded null.
        assertNull(call("clear", null));
    }

    @Test
    public void aSavedStateKeyRegisteredTwiceIsRejected() {
        RestorationChannel registry = new RestorationChannel();
        StateProvider provider = Bundle::new;
        registry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> registry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", Bundle::new));
        assertEquals("SavedStateProvider with the given key is already registered", e.getMessage());
        // The getter still returns the first provider, so the rejected registration changed
        // nothing.
        assertEquals(provider, registry.getSavedStateHandlesProvider());
    }
}
