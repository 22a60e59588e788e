/*
 * Runs one task through the sqflite worker and checks that it ran on a thread named "Sqflite". The
 * task writes its thread name into a one-slot array and then releases a latch. The test waits up
 * to five seconds on the latch before reading the name, and calling shutdown twice must not throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** sqflite's worker: database tasks run on its own "Sqflite" thread until it is shut down. */
@RunWith(RobolectricTestRunner.class)
public class SqfliteWorkerTest {
    @Test
    public void tasksRunOnTheWorkerThreadAndShutdownIsIdempotent() throws Exception {
        MediaMuxerHolder worker = new MediaMuxerHolder(0, (byte) 11);
        worker.start();
        String[] thread = new String[1];
        CountDownLatch ran = new CountDownLatch(1);
        worker.post(new DatabaseTask(() -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        }));
        // Awaiting the latch also makes the write to thread[0] visible here, because countDown
        // happens after that write.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("Sqflite", thread[0]);
        worker.shutdown();
        // A second shutdown on an already stopped worker is expected to return quietly; the test
        // fails if it throws.
        worker.shutdown();
    }
}
