/*
 * Drives the ResolutionStrategy pigeon channels the way Dart would. Each call is sent on the API
 * prefix plus the method name, through the camera codec, and the reply is read back as a list. One
 * test builds a strategy under identifier 13 from a Dart-created Size at 12, then reads its bound
 * size and fallback rule back. A second test reinstalls the setup with a null API and checks that
 * every channel then answers null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Size;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ResolutionStrategy channels that setupResolutionStrategy registers at the start. */
@RunWith(RobolectricTestRunner.class)
public class ResolutionStrategyTest {
    /**
     * Each channel name is this prefix followed by the method name, so every send must reach the
     * handler registered under that full name.
     */
    private static final String API = "dev.flutter.pigeon.camera_android_camerax.ResolutionStrategy.";
    private StartApplication app;

    @Before
    public void start() {
        app = (StartApplication) RuntimeEnvironment.getApplication();
    }

    private Object send(String method, Object... args) {
        // Arguments go as one list, as pigeon messages are shaped, and successful replies come
        // back as one-element lists.
        return DartSide.message(app.runtime, API + method, app.camera.getCodec(), Arrays.asList(args));
    }

    @Test
    public void strategyKeepsItsSizeAndRule() {
        Size size = new Size(1920, 1080);
        // The Size must be registered under 12 before the constructor call so it can be passed as
        // a known instance; 13 is the identifier the new strategy is stored under.
        app.camera.instanceManager.addDartCreatedInstance(size, 12L);
        assertEquals(Collections.singletonList(null), send("pigeon_defaultConstructor", 13L, size,
                ResolutionFallbackRule.CLOSEST_LOWER_THEN_HIGHER));
        Object strategy = app.camera.instanceManager.getInstance(13L);
        assertEquals(Collections.singletonList(size), send("getBoundSize", strategy));
        assertEquals(Collections.singletonList(ResolutionFallbackRule.CLOSEST_LOWER_THEN_HIGHER),
                send("getFallbackRule", strategy));
        // highestAvailableStrategy creates a strategy under 14 whose bound size then reads back as
        // null.
        assertEquals(Collections.singletonList(null), send("highestAvailableStrategy", 14L));
        assertEquals(Collections.singletonList(null), send("getBoundSize", app.camera.instanceManager.getInstance(14L)));
    }

    @Test
    public void withoutAnApiEveryHandlerIsCleared() {
        // Setting up with a null api clears every handler, so each later send gets no reply at all
        // rather than a list.
        SharedHelpers.setupResolutionStrategy(app.runtime, null);
        for (String method : new String[] {"pigeon_defaultConstructor", "highestAvailableStrategy", "getBoundSize",
            "getFallbackRule"}) {
            assertNull(send(method, 15L));
        }
    }
}
