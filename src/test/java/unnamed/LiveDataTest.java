/*
 * Tests removing LiveData observers through the CameraX call handler. The removal needs a
 * lifecycle owner, and it drops only the observers registered under the launcher Activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LiveData.removeObservers by the public call: only the launcher Activity's observers go. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataTest {
    @Test
    public void removeObserversNeedsTheOwnerAndKeepsOtherOwnersObservers() {
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();
        // The handler shares the application's camera object, which holds the owner that
        // removeObservers relies on.
        CameraXCallHandler handler = new CameraXCallHandler(app.camera);
        ObservableValue liveData = new ObservableValue();
        LiveDataWrapper wrapper = new LiveDataWrapper(liveData, LiveDataKind.CAMERA_STATE);
        // The Activity has not been built yet, so no owner is set and the call fails with this
        // message.
        assertEquals("LifecycleOwner must be set to remove LiveData observers.",
                assertThrows(IllegalStateException.class, () -> handler.removeObservers(wrapper)).getMessage());

        // setup() drives the Activity through its lifecycle, after which an owner is available to
        // the handler.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ValueObserver mine = value -> { };
        ValueObserver other = value -> { };
        liveData.observe(activity, mine);
        // An anonymous LifecycleHost is a second, distinct owner whose observer must survive.
        liveData.observe(new LifecycleHost() { }, other);
        handler.removeObservers(wrapper);
        List<Object> left = new ArrayList<>();
        // Each observer entry is a Map.Entry keyed by the observer, so collecting the keys lists
        // the observers that remain.
        for (Object entry : liveData.observers) {
            left.add(((Map.Entry<?, ?>) entry).getKey());
        }
        assertEquals(Collections.singletonList(other), left);
    }
}
