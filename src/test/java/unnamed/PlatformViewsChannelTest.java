/*
 * Drives the platform-views method channels from the Dart side through DartSide.send, which
 * returns each reply as text, and checks what every call leaves on the controller the application
 * holds. A create is recorded in controller.c.requests and answered with the texture id. A dispose
 * is recorded there too, unless the id is already in b.views; then the id goes to d.disposed
 * instead. The last test lays out an OverlayLayout directly, with no channel involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.WindowManager;

import io.flutter.plugin.platform.d;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "flutter/platform_views": view creation and disposal handed to the platform-views controller; the virtual-display window group. */
@RunWith(RobolectricTestRunner.class)
public class PlatformViewsChannelTest {
    /**
     * Cast to StartApplication because the tests read its platformViews and platformViews2 fields.
     */
    private final StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

    /**
     * Encodes the JSON as a method call on "flutter/platform_views" and returns the reply as text;
     * a missing answer shows as "<no reply>" and an unknown method as "<notImplemented or no
     * handler>".
     */
    private String send(String call) throws Exception {
        return DartSide.send(app, "flutter/platform_views", "method", new JSONObject(call));
    }

    @Test
    public void createAnswersTheTextureIdAndDisposeTakesTheMatchingPath() throws Exception {
        // Setting up the launcher activity is what puts the controller in place;
        // withoutAControllerNothingAnswers skips this step and gets no reply at all.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        d controller = (d) app.platformViews.secondary;
        // Presetting the next texture id fixes the create reply: it is that id as text, "7".
        controller.c.nextTextureId = 7;
        assertEquals("7", send("{\"method\":\"create\",\"args\":{\"id\":0,\"viewType\":\"v\",\"direction\":0,"
                + "\"width\":100.0,\"height\":50.0}}"));
        ViewCreationRequest request = (ViewCreationRequest) controller.c.requests.get(0);
        assertEquals(1, request.mode);
        assertEquals("null", send("{\"method\":\"dispose\",\"args\":{\"id\":0}}"));
        assertEquals("dispose 0", controller.c.requests.get(1));
        // With id 3 already in b.views, the next dispose takes the other branch and records 3 in
        // d.disposed rather than adding "dispose 3" to the requests.
        controller.b.views.put(3, new Object());
        assertEquals("null", send("{\"method\":\"dispose\",\"args\":{\"id\":3}}"));
        assertEquals(List.of(3), controller.d.disposed);
        assertEquals("<notImplemented or no handler>", send("{\"method\":\"enterHybrid\"}"));
    }

    @Test
    public void platformViews2HandsCreateAndDisposeToItsController() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The second channel has its own controller, and its create answers "null" rather than a
        // texture id.
        d controller = (d) app.platformViews2.secondary;
        String channel = "flutter/platform_views_2";
        assertEquals("null", DartSide.send(app, channel, "method", new JSONObject(
                "{\"method\":\"create\",\"args\":{\"id\":2,\"viewType\":\"webview\",\"width\":320.0,\"height\":240.0}}")));
        assertEquals("null", DartSide.send(app, channel, "method", new JSONObject("{\"method\":\"dispose\",\"args\":{\"id\":2}}")));
        ViewCreationRequest request = (ViewCreationRequest) controller.c.requests.get(0);
        // The request keeps the id, view type and size as sent, with width and height still
        // doubles.
        assertEquals(List.of(2, "webview", 320.0, 240.0), List.of(request.viewId, request.viewType, request.width, request.height));
        assertEquals("dispose 2", controller.c.requests.get(1));
        assertEquals("<notImplemented or no handler>", DartSide.send(app, channel, "method", new JSONObject("{\"method\":\"nope\"}")));
    }

    @Test
    public void withoutAControllerNothingAnswers() throws Exception {
        // No activity was set up, so the channel gives no reply rather than a not-implemented
        // answer.
        assertEquals("<no reply>", send("{\"method\":\"clearFocus\",\"args\":0}"));
    }

    @Test
    public void overlayLayoutPlacesAChildByItsGravityAndOffsets() {
        OverlayLayout overlay = new OverlayLayout(app);
        View child = new View(app);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(50, 20, 0, 0, 0);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 10;
        params.y = 5;
        overlay.addView(child, params);
        // The child is measured before layout because the overlay places it by its measured size.
        child.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20, MeasureSpec.EXACTLY));
        overlay.layout(0, 0, 200, 100);
        // Top-left gravity puts the child at (x, y) = (10, 5), and its measured 50 by 20 gives
        // right 60 and bottom 25.
        assertEquals(new Rect(10, 5, 60, 25), new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
    }
}
