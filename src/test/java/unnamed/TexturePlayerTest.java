/*
 * Builds a texture video player over a PlaybackEngine with a fixed size, rotation and position,
 * fires its frame listener, and checks the initialized event. Events go through a ProcessorHolder
 * whose primary is the event channel and whose secondary is the list of pending events. With a
 * sink present the event is sent at once; with no channel it stays queued until a channel is set
 * and flushEvents sends it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import io.flutter.view.TextureRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** video_player's texture player: the initialized event and its queued event sink. */
@RunWith(RobolectricTestRunner.class)
public class TexturePlayerTest {
    private final List<Object> sent = new ArrayList<>();
    /**
     * Records every sink call as a value, with errors as "code:message" and end of stream as
     * "end", so one list shows the order of events.
     */
    private final EventSinkHandle sink = new EventSinkHandle() {
        public void success(Object event) { sent.add(event); }
        public void error(String code, String message) { sent.add(code + ":" + message); }
        public void endOfStream() { sent.add("end"); }
    };

    /**
     * engineRotates is what the surface producer reports; play returns the holder so tests can
     * inspect what was held back.
     */
    private ProcessorHolder play(int rotation, boolean engineRotates, EventChannelHolder channel) {
        ProcessorHolder queue = new ProcessorHolder((byte) 20);
        queue.primary = channel;
        PlaybackEngine engine = new PlaybackEngine(Looper.getMainLooper());
        // A width of 1280 at a 1.5 pixel ratio gives the 1920 width the events report; the height
        // of 720 stays unscaled.
        engine.videoSize = new VideoDimensions(1280, 720, 1.5F);
        FormatBuilder format = new FormatBuilder();
        format.rotationDegrees = rotation;
        engine.videoFormat = new Format(format);
        engine.positionMs = 10000;
        TextureRegistry.SurfaceProducer producer = () -> engineRotates;
        new TexturePlatformViewFactory(new TaskContext(queue), new MediaItem(), new PlayerOptions(), producer,
                () -> engine).listener.recordFrame();
        return queue;
    }

    @Test
    public void readyPlayerSendsTheInitializedEventThenErrors() {
        EventChannelHolder channel = new EventChannelHolder();
        channel.sink = sink;
        ProcessorHolder queue = play(90, false, channel);
        // The event carries position 10000, size 1920 x 720 and the 90-degree rotation; it went
        // straight to the sink, so the queue is left empty.
        assertEquals(List.of(new FrameSizeEvent(10000, 1920, 720, 90)), sent);
        assertEquals(0, ((List<?>) queue.secondary).size());
        ((List<Object>) queue.secondary).add(new VideoErrorEvent("boom"));
        // An error added to the queue by hand is sent on the next flush as "VideoError:boom".
        queue.flushEvents();
        assertEquals("VideoError:boom", sent.get(1));
        assertEquals("TexturePlayerIds(playerId=1, textureId=7)", new TexturePlayerIds(1, 7).toString());
    }

    @Test
    public void oddRotationFallsBackAndNoSinkKeepsTheQueue() {
        ProcessorHolder queue = play(45, false, null);
        // A rotation of 45 is not kept, so the event reports 0; with no channel the event waits in
        // the queue.
        assertEquals(List.of(new FrameSizeEvent(10000, 1920, 720, 0)), queue.secondary);
        EventChannelHolder channel = new EventChannelHolder();
        channel.sink = sink;
        queue.primary = channel;
        queue.flushEvents();
        // The queued event is sent once the channel is set and flushed, leaving exactly one entry.
        assertEquals(1, sent.size());
        // The engine that applies rotation itself gets none from the event.
        assertEquals(List.of(new FrameSizeEvent(10000, 1920, 720, 0)), play(90, true, null).secondary);
    }
}
