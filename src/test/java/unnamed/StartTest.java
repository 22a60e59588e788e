/*
 * Checks start-up wiring: after LauncherActivity is built and resumed, CurrentActivityTracker
 * reports it as the current activity, and CurrentActivityTrackerInitializer rejects a null context
 * with a NullPointerException.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.revenuecat.purchases.utils.CurrentActivityTrackerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityIsTrackedOnceResumed() {
        // setup() drives the activity through create, start and resume, so the tracker has seen
        // the resume by the time it is read.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(activity, CurrentActivityTracker.INSTANCE.getCurrentActivity());
    }

    @Test
    public void nullContextThrowsBeforeRegistering() {
        // Only the exception type is checked, not its message.
        assertThrows(NullPointerException.class, () -> new CurrentActivityTrackerInitializer().create(null));
    }
}
