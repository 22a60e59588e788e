/*
 * Robolectric tests of weighted base-URL choice with exclusions in SharedStateHolder, and of
 * SharedHolder's track-output lookup by type. They also check TaggedWrapper-built parsers that cut
 * a playlist down to stream keys, and a sink that keeps its context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.SystemClock;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Adaptive streaming helpers: base-URL choice, track outputs, filtered manifests, data sinks. */
@RunWith(RobolectricTestRunner.class)
public class AdaptiveStreamingTest {
    /**
     * The first test's window of 60 to 140 centres on 100 of 400 picks, a quarter. That is 1 out
     * of the 1 + 3 in these constructors' last arguments.
     */
    private final BaseUrl a = new BaseUrl("A", 1, 1);
    private final BaseUrl b = new BaseUrl("B", 1, 3);

    /**
     * With the fixed seed 42, every run draws the same sequence, so the pick counts repeat from
     * run to run.
     */
    private final Random random = new Random(42);

    /**
     * Each call builds a fresh holder around the one shared Random, so a choice made by one holder
     * does not carry over to the next.
     */
    private SharedStateHolder exclusions() {
        SharedStateHolder list = new SharedStateHolder((byte) 5);
        list.fourth = random;
        return list;
    }

    @Test
    public void baseUrlsArePickedByWeightAndStickPerGroup() {
        int picksOfA = 0;
        for (int i = 0; i < 400; i++) {
            if (exclusions().selectWeighted(List.of(a, b)) == a) {
                picksOfA++;
            }
        }
        assertTrue("A picked " + picksOfA + " of 400", picksOfA > 60 && picksOfA < 140);
        // One holder is reused here, so its five later picks over the same URLs must return its
        // first pick.
        SharedStateHolder list = exclusions();
        BaseUrl first = list.selectWeighted(List.of(a, b));
        for (int i = 0; i < 5; i++) {
            assertSame(first, list.selectWeighted(List.of(a, b)));
        }
    }

    @Test
    public void excludedLocationsAreSkipped() {
        SharedStateHolder list = exclusions();
        ((HashMap<Object, Object>) list.first).put("A", SystemClock.elapsedRealtime() + 60_000);
        assertSame(b, list.selectWeighted(List.of(a, b)));
        // With the only candidate excluded, nothing is left to pick, so null comes back.
        assertNull(list.selectWeighted(List.of(a)));
    }

    @Test
    public void anUnmatchedTrackTypeGetsADiscardingOutput() {
        QueueTrackSink[] sinks = {new QueueTrackSink(), new QueueTrackSink()};
        // Types {1, 2} line up with the sinks by index, so type 2 finds sinks[1], while type 3
        // matches nothing.
        SharedHolder outputs = new SharedHolder(new int[] {1, 2}, sinks, (byte) 4);
        assertSame(sinks[1], outputs.getTrackOutput(2));
        assertTrue(outputs.getTrackOutput(3) instanceof DiscardingTrackSink);
        assertEquals("Unmatched track of type: 3", ShadowLog.getLogsForTag("BaseMediaChunkOutput").get(0).msg);
    }

    /** A parsed playlist that records the stream keys it was cut down to. */
    private static final class Playlist implements PrimaryInfo, FilterableResult {
        List<?> keys;

        /**
         * Returns a new Playlist that records the keys, so the test can see which keys were
         * applied.
         */
        public Object filter(List keys) {
            Playlist cut = new Playlist();
            cut.keys = keys;
            return cut;
        }
    }

    @Test
    public void manifestsAreFilteredToTheStreamKeys() throws Exception {
        Playlist playlist = new Playlist();
        SourceBuilder parser = new TaggedWrapper((byte) 27, new SourceHub((byte) 0), List.of("k1"), false)
                .openSource().buildSource(playlist, null);
        // A non-empty key list makes the fetched result the filtered copy carrying ["k1"], not the
        // playlist itself.
        assertEquals(List.of("k1"), ((Playlist) parser.fetchMetadata(Uri.EMPTY, null)).keys);
        SourceBuilder unfiltered = new TaggedWrapper((byte) 27, new PairedSource(playlist, null), List.of(), false);
        // With an empty key list, the same playlist object comes back unfiltered.
        assertSame(playlist, unfiltered.fetchMetadata(Uri.EMPTY, null));
        ContextSink sink = (ContextSink) new TaggedWrapper(RuntimeEnvironment.getApplication(), (byte) 12).createSink();
        assertSame(RuntimeEnvironment.getApplication(), sink.context);
    }
}
