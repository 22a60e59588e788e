/*
 * Tests a shared media source base class and the event fan-out. Several callers can prepare one
 * source, it is prepared and released once, and a timeline already known is handed to late
 * callers. It also checks that a prepare from a thread with a different Looper is refused. Finally
 * it checks that dispatch tasks route load events to a receiver method by a byte tag, and how a
 * flag set reports enabled ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media source shared by several callers, and the fan-out of its events. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceTest {
    /**
     * Both the Source hooks and the caller callbacks append here, so one list records the order of
     * everything that happens.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The Source overrides only log which hook ran. createPeriod and getMediaItem return null
     * because the tests never call them.
     */
    private final class Source extends MediaSourceBase {
        public MediaPeriod createPeriod(MediaSourceId id, Allocator allocator, long startUs) { return null; }
        public MediaItem getMediaItem() { return null; }
        public void releaseSourceInternal(MediaItem item) { calls.add("release"); }
        public void prepareSourceInternal(MediaSourceListener listener) { calls.add("prepare"); }
        public void onEnabled() { calls.add("enabled"); }
        public void onDisabled() { calls.add("disabled"); }
        public void onReleased() { calls.add("released"); }
    }

    private SourceCallback caller(String name) {
        // "T" marks delivery of the exact Timeline.EMPTY instance; any other timeline logs "?".
        return (source, timeline) -> calls.add(name + " got " + (timeline == Timeline.EMPTY ? "T" : "?"));
    }

    @Test
    public void callersShareOnePreparedSource() {
        Source source = new Source();
        SourceCallback cb1 = caller("cb1");
        SourceCallback cb2 = caller("cb2");
        // The first caller triggers prepareSourceInternal.
        source.prepareSource(cb1, null, null);
        // The new timeline is forwarded to every caller prepared so far, which is only cb1 here.
        source.refreshSourceInfo(Timeline.EMPTY);
        // A second caller does not prepare the source again, but it receives the timeline already
        // held.
        source.prepareSource(cb2, null, null);
        // Releasing one of two callers calls no hook. Releasing the last one calls
        // releaseSourceInternal and then onReleased.
        source.releaseSource(cb1);
        source.releaseSource(cb2);
        assertEquals(List.of("prepare", "cb1 got T", "cb2 got T", "release", "released"), calls);
        // Disabling a callback the source never enabled tells nothing.
        source.prepareSource(cb1, null, null);
        source.disableSource(cb2);
        assertEquals(List.of("prepare", "cb1 got T", "cb2 got T", "release", "released", "prepare"), calls);
    }

    @Test
    public void aPrepareFromAnotherLooperIsRefused() throws Exception {
        Source source = new Source();
        source.prepareSource(caller("cb1"), null, null);
        // A one-element array lets the worker thread pass the exception back to the test.
        Throwable[] thrown = new Throwable[1];
        Thread other = new Thread(() -> {
            // The worker thread gets its own Looper, which is different from the one the source
            // was prepared on.
            Looper.prepare();
            try {
                source.prepareSource(caller("cb2"), null, null);
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        other.start();
        // Joining makes the worker's write to thrown visible before the check.
        other.join();
        assertTrue(thrown[0] instanceof IllegalArgumentException);
    }

    @Test
    public void eventsReachTheReceiverAndEnabledFlags() {
        MediaSourceId period = new MediaSourceId();
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        Receiver receiver = new Receiver() {
            public void handleFirst(int window, MediaSourceId id, LoadEventInfo i, MediaLoadData d) {
                // This appends true only if the very same id, info and data objects reached the
                // receiver.
                calls.add("first " + window + (id == period && i == info && d == data));
            }
            public void handleSecond(int window, MediaSourceId id, LoadEventInfo i, MediaLoadData d) {
                calls.add("second " + window);
            }
        };
        DispatchOwner owner = new DispatchOwner(new MediaSourceList(receiver));
        // Tag 0 sends the event to handleFirst, and the window index comes from the pair's first
        // value (3).
        new DispatchTask(owner, Pair.create(3, period), info, data, (byte) 0).run();
        // Tag 1 sends the event to handleSecond with window 4.
        new DispatchTask(owner, Pair.create(4, period), info, data, (byte) 1).run();
        assertEquals(List.of("first 3true", "second 4"), calls);
        SparseBooleanArray flags = new SparseBooleanArray();
        flags.put(1, true);
        flags.put(5, true);
        SparseArray<FlagEntry> entries = new SparseArray<>();
        entries.put(1, new FlagEntry());
        entries.put(5, new FlagEntry());
        // Ids 1 and 5 are set in the flag set and have entries, so 5 reads enabled. Id 2 appears
        // in neither, so it reads not enabled.
        SharedHolder events = new SharedHolder(new FlagSet(flags), entries);
        assertTrue(events.isEnabled(5));
        assertEquals(false, events.isEnabled(2));
    }
}
