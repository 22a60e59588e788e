/*
 * Setting up a channel with a null api removes the handler that the application start registered
 * there. The channel answers before the setup, and afterwards the runtime records a null response
 * for the reply id.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A channel helper called without an api clears the handlers the start registered. */
@RunWith(RobolectricTestRunner.class)
public class ClearedChannelsTest {
    private static final String CHANNEL = "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.highestAvailableStrategy";

    @Test
    public void nullApiLeavesMessagesAnEmptyReply() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        MessageCoder codec = app.camera.getCodec();
        assertNotNull(DartSide.message(app.runtime, CHANNEL, codec, List.of(40L)));
        SharedHelpers.setupResolutionStrategy(app.runtime, null);
        // Sent directly with reply id 777 so that the response can be looked up in the fake JNI
        // map; a present key with a null value means an empty reply was sent rather than no reply.
        app.runtime.handleMessageFromDart(CHANNEL, codec.encodeMessage(List.of(41L)), 777);
        assertTrue(app.runtime.jni.responses.containsKey(777));
        assertNull(app.runtime.jni.responses.get(777));
    }
}
