/*
 * Builds the renderer array from TaggedWrapper kind 15, then pushes a scripted sample stream
 * through one renderer via OffsetSampleStream. It checks how sample times are shifted between the
 * stream and the timeline, and how an end-of-stream sample ends the renderer. A second test looks
 * up spans in a MediaMuxerHolder backed by a SparseArray. The third checks that player messages
 * reach the playback handler until the player is released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Renderers and sample streams: offsets, end of stream, messages after release. */
@RunWith(RobolectricTestRunner.class)
public class RendererTest {
    /** A stream answering each read with the next code; a sample carries the given time and flags. */
    private static final class Samples implements SampleStream {
        /**
         * Each entry is {return code, sample time, flags}; reads consume the entries in order, so
         * a read with none queued throws.
         */
        final List<long[]> reads = new ArrayList<>();
        long skippedTo = -1;
        public boolean isReady() { return true; }
        public void maybeThrowError() { }
        /**
         * Copies the queued time and flags into the buffer and returns the queued code; the slot
         * argument is ignored.
         */
        public int readData(PurchaseCoordinator slot, BaseTask buffer, int flags) {
            long[] next = reads.remove(0);
            buffer.timeUs = next[1];
            buffer.flags = (int) next[2];
            return (int) next[0];
        }
        /**
         * Records the position the renderer skips to, so the test can check the offset arithmetic.
         */
        public int skipData(long positionUs) { skippedTo = positionUs; return 0; }
    }

    @Test
    public void buildsSevenRenderersAndShiftsSamplesOntoTheTimeline() {
        PlaybackListener listener = new PlaybackListener() { };
        BaseRenderer[] renderers = new TaggedWrapper(RuntimeEnvironment.getApplication(), (byte) 15)
                .buildRenderers(new Handler(Looper.getMainLooper()), listener, listener, listener, listener);
        assertEquals(7, renderers.length);
        BaseRenderer renderer = renderers[5];
        Samples samples = new Samples();
        renderer.replaceStream(new Format[0], new OffsetSampleStream(samples, 500), 0, 1_000_000, null);
        renderer.enable(1_000_100, false, false);
        // Enabling at 1,000,100 removes the renderer offset of 1,000,000, and the stream wrapper
        // then removes its own 500: 100 - 500 = -400.
        assertEquals(100 - 500, samples.skippedTo);
        samples.reads.add(new long[] {-4, 1500, 0});
        BaseTask buffer = new BaseTask(0);
        // The queued code comes back unchanged, and the sample time gains both offsets: 1500 + 500
        // + 1,000,000 = 1,002,000.
        assertEquals(-4, renderer.readSource(new PurchaseCoordinator((byte) 6), buffer, 0));
        assertEquals(1_002_000, buffer.timeUs);
        // The renderer's reading position follows the time of the last sample read.
        assertEquals(1_002_000, renderer.readingPositionUs);
        // The end of the stream before it is final reads as nothing yet, but the renderer has ended.
        samples.reads.add(new long[] {-4, 0, 4});
        assertEquals(-3, renderer.readSource(new PurchaseCoordinator((byte) 6), buffer, 0));
        assertTrue(renderer.isEnded());
        FormatBuilder avc = new FormatBuilder();
        avc.sampleMimeType = "video/avc";
        assertEquals(128, renderer.supportsFormat(new Format(avc)));
    }

    @Test
    public void spannedDataFindsTheSpanOfAPosition() {
        // The holder's target is used as a SparseArray keyed by each span's start position.
        MediaMuxerHolder spans = new MediaMuxerHolder(value -> null);
        ((SparseArray<String>) spans.target).put(0, "A");
        ((SparseArray<String>) spans.target).put(100, "B");
        // A position takes the value at the greatest key at or below it, so 150 falls in the span
        // starting at 100; -1 lies before every key and still gets the first value, "A".
        assertEquals("B", spans.findValue(150));
        assertEquals("A", spans.findValue(-1));
    }

    @Test
    public void messagesGoToThePlaybackThreadUntilRelease() {
        List<Object> handled = new ArrayList<>();
        // The handler runs on the main looper and records each message's obj, so the test sees
        // which PlayerMessage was delivered.
        ExoPlayerImplInternal player = new ExoPlayerImplInternal(new TaskHandler(new Handler(Looper.getMainLooper(), m -> handled.add(m.obj))),
                Looper.getMainLooper());
        PlayerMessage message = new PlayerMessage(player, null, Timeline.EMPTY, 0, Looper.getMainLooper());
        // Delivery is posted, so the looper must idle before the message shows up.
        message.send();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(message), handled);
        // After release, send drops the message with a warning under the ExoPlayerImplInternal
        // tag, and nothing reaches the handler.
        player.released = true;
        new PlayerMessage(player, null, Timeline.EMPTY, 0, Looper.getMainLooper()).send();
        assertEquals(1, handled.size());
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).msg
                .contains("Ignoring messages sent after release."));
    }
}
