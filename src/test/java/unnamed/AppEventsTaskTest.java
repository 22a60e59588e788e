/*
 * Runs TaskRunnable with different selector bytes and checks the static state they share. Selector
 * 19 notifies every registered StateListener and clears the busy flag. Selector 0 runs the process
 * check, and selector 12 throws the Crashlytics test crash. CrashGuard.disabledClasses records
 * classes that were switched off after a failure; once StateListeners is in that set, selector 19
 * returns without touching busy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.flutter.plugins.firebase.crashlytics.FirebaseCrashlyticsTestCrash;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The App Events background runnables: state listeners, the guarded process check and the test crash. */
@RunWith(RobolectricTestRunner.class)
public class AppEventsTaskTest {
    /**
     * Listeners and disabled classes are static, so each is cleared after every test to keep the
     * tests independent.
     */
    @After
    public void reset() {
        StateListeners.listeners.clear();
        CrashGuard.disabledClasses.clear();
    }

    @Test
    public void listenersAreNotifiedAndBusyCleared() {
        List<Boolean> seen = new ArrayList<>();
        StateListeners.listeners.add((StateListener) seen::add);
        StateListeners.busy.set(true);
        new TaskRunnable((byte) 19).run();
        assertEquals(List.of(true), seen);
        assertFalse(StateListeners.busy.get());
    }

    @Test
    public void aFailingListenerClearsBusyAndDisablesTheListeners() {
        StateListeners.listeners.add((StateListener) changed -> {
            throw new IllegalStateException("listener");
        });
        StateListeners.busy.set(true);
        // The listener's exception does not escape run. Busy is still cleared and StateListeners
        // is added to the disabled set.
        new TaskRunnable((byte) 19).run();
        assertFalse(StateListeners.busy.get());
        assertTrue(CrashGuard.disabledClasses.contains(StateListeners.class));
        // Disabled: returns before busy is touched.
        StateListeners.busy.set(true);
        new TaskRunnable((byte) 19).run();
        assertTrue(StateListeners.busy.get());
    }

    @Test
    public void theStartSetsTheContextTheProcessCheckReads() {
        // The process check reads this context, so selector 0 does real work in these tests.
        assertSame(RuntimeEnvironment.getApplication(), SdkContext.getApplicationContext());
    }

    @Test
    public void processCheckSwallowsExceptionsAndTheTestCrashThrows() {
        // The start set the SDK context, so the check runs; it throws no Error, so ProcessMonitor stays enabled.
        new TaskRunnable((byte) 0).run();
        assertFalse(CrashGuard.disabledClasses.contains(ProcessMonitor.class));
        // Selector 12 throws the test crash straight out of run instead of swallowing it.
        assertThrows(FirebaseCrashlyticsTestCrash.class, () -> new TaskRunnable((byte) 12).run());
    }
}
