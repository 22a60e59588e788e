/*
 * Tests StateDispatcher's wake lock. setEnabled posts lock changes to the work looper. A release
 * dispatched while the work thread is stuck is still carried out by a main-thread timeout after
 * 1000 ms. The dispatcher is marked active before use, and the tests advance the main looper by
 * hand to run posted work and timeouts.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.PowerManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** The player's wake lock, updated on its work thread with a main-thread timeout. */
@RunWith(RobolectricTestRunner.class)
public class WakeLockTest {
    private static StateDispatcher dispatcher(Looper work) {
        StateDispatcher locks = new StateDispatcher(RuntimeEnvironment.getApplication(), work, new HandlerFactory());
        locks.active = true;
        return locks;
    }

    @Test
    public void stayAwakeTakesAndDropsTheLock() {
        // Using the main looper as the work looper lets idle() run both the posted lock updates
        // and the timeouts.
        StateDispatcher locks = dispatcher(Looper.getMainLooper());
        locks.setEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowPowerManager hands back the most recently created wake lock, which here is the one
        // the dispatcher made.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        locks.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isHeld());
        // Advancing a full second lets any pending main-thread timeout from the previous change
        // run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // An unchanged value posts nothing, so a lock taken meanwhile stays held.
        locks.settings.updateLock(true, true);
        locks.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Had the second setEnabled(false) posted a release, the idle above would have dropped the
        // lock.
        assertTrue(lock.isHeld());
    }

    @Test
    public void aStuckWorkThreadIsCoveredByTheMainThreadTimeout() throws Exception {
        Looper[] stuck = new Looper[1];
        // The thread prepares a looper and exits without looping, so anything posted to that
        // looper never runs.
        Thread thread = new Thread(() -> {
            Looper.prepare();
            stuck[0] = Looper.myLooper();
        });
        thread.start();
        thread.join();
        StateDispatcher locks = dispatcher(stuck[0]);
        locks.settings.updateLock(true, true);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // With the work looper stuck, only the main-thread timeout can release the lock.
        locks.dispatchState(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
        assertTrue(lock.isHeld());
        // The release lands at exactly 1000 ms: the lock is still held after 999 ms and released
        // after one more.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertFalse(lock.isHeld());
    }
}
