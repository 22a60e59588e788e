/*
 * Exercises bundled Guava-style helpers. Executor wrappers run tasks and shut down, and a rejected
 * execution is passed to a FailureHandler that logs it. FutureCompleter fails its future when
 * finalized before being set. Several collection and iterator helpers are checked by their results
 * and by the exact messages of their precondition failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Guava's executors, futures and collections as bundled here. */
@RunWith(RobolectricTestRunner.class)
public class GuavaUtilTest {
    @Test
    public void executorsRunTasksAndReportRejection() throws Exception {
        SafeExecutorService executor = new SafeExecutorService(Executors.newSingleThreadExecutor());
        // The cast selects the Object overload of assertEquals.
        assertEquals((Object) 7, executor.submit(() -> 7).get());
        executor.close();
        // isTerminated is checked right after close, so close must wait for the executor to shut
        // down.
        assertTrue(executor.isTerminated());
        ScheduledExecutorService scheduler = (ScheduledExecutorService) ScheduledExecutorSupplier.INSTANCE.get();
        assertEquals((Object) 5, scheduler.schedule(() -> 5, 1, TimeUnit.MILLISECONDS).get());
        ((AutoCloseable) scheduler).close();
        // The delegate always rejects. FallbackExecutor hands the RejectedExecutionException to
        // the handler instead of throwing it, and the handler logs it under its own tag.
        new FallbackExecutor(runnable -> {
            throw new RejectedExecutionException("full");
        }, new FailureHandler((byte) 0)).execute(() -> { });
        assertEquals("full", ShadowLog.getLogsForTag("FailureHandler").get(0).throwable.getMessage());
    }

    @Test
    public void aCollectedCompleterFailsItsFuture() throws Exception {
        FutureCompleter completer = new FutureCompleter();
        FutureBase future = new FutureBase();
        completer.completer = new CompleterRef(future);
        completer.tag = "load";
        // finalize is called directly, as the garbage collector would for a completer dropped
        // unset. The future then fails with a message ending in the completer's tag.
        completer.finalize();
        ExecutionException failure = assertThrows(ExecutionException.class, future::get);
        assertTrue(failure.getCause().getMessage().endsWith("The tag was: load"));
        FutureCompleter done = new FutureCompleter();
        FutureBase settled = new FutureBase();
        done.completer = new CompleterRef(settled);
        // set succeeds once. A later finalize leaves the settled value alone, and a second set
        // returns false.
        assertTrue(done.set("v"));
        done.finalize();
        assertEquals("v", settled.get());
        assertFalse(done.set("again"));
    }

    @Test
    public void collectionsAndTheirChecks() {
        // The splitter breaks on both '.' and '-', and the returned list cannot be modified.
        List<?> values = TypedDispatcher.createSplitter().collectValues("1.2-3");
        assertEquals(List.of("1", "2", "3"), values);
        assertThrows(UnsupportedOperationException.class, () -> values.remove(0));
        assertEquals("Optional.of(x)", new PresentOptional("x").toString());
        // Growing from 10 to hold at least 40 gives 64, the next power of two at or above 40.
        assertEquals(64, MiscUtils.newCapacity(10, 40));
        // A start position past the list size is refused with a message naming both numbers.
        assertEquals("index (4) must not be greater than size (3)", assertThrows(IndexOutOfBoundsException.class,
                () -> new ListItemIterator(List.of(1, 2, 3), 4)).getMessage());
        // An iterator over a single null value yields it once, then throws; remove is never
        // supported.
        SingleValueIterator single = new SingleValueIterator(null);
        single.next();
        assertThrows(NoSuchElementException.class, single::next);
        assertThrows(UnsupportedOperationException.class, single::remove);
        // A null key is refused, and the message shows the whole entry.
        assertEquals("null key in entry: null=v", assertThrows(NullPointerException.class,
                () -> new MediaMuxerHolder(2, (byte) 2).put(null, "v")).getMessage());
    }
}
