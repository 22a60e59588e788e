/*
 * Drives MediaMuxerHolder over two targets chosen by its kind byte: kind 7 wraps an Android
 * MediaMuxer, and kind 5 wraps an InAppMuxer writing into a MuxerState. The tests set the target
 * and state directly. They then call setOrientationHint, setCaptureFps, addTrack, start, stop and
 * release in that order, checking the state after each step. Adding a track outside the configured
 * state throws IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MP4 muxing of recordings: the platform muxer (kind 7) and the in-app one (kind 5). */
@RunWith(RobolectricTestRunner.class)
public class RecordingMuxerTest {
    /**
     * createVideoFormat returns a new object on each call, so keys written by one addTrack never
     * carry into the next.
     */
    private static MediaFormat video() {
        return MediaFormat.createVideoFormat("video/avc", 320, 240);
    }

    @Test
    public void platformMuxerRecordsATimeLapseTrack() throws Exception {
        MediaMuxerHolder holder = new MediaMuxerHolder((byte) 7);
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rec.mp4");
        // Output format 0 is MediaMuxer's MPEG-4 output.
        holder.target = new MediaMuxer(out.getPath(), 0);
        holder.state = MediaMuxerState.CONFIGURED;
        holder.setOrientationHint(90);
        holder.setCaptureFps(120);
        MediaFormat format = video();
        // addTrack writes the capture rate into the caller's format as the time-lapse keys, so the
        // format shows them after the call.
        assertEquals(0, holder.addTrack(format));
        assertEquals(1, format.getInteger("time-lapse-enable"));
        assertEquals(120, format.getInteger("time-lapse-fps"));
        holder.start();
        assertEquals(MediaMuxerState.STARTED, holder.state);
        holder.stop();
        // A second stop is accepted and leaves the state STOPPED.
        holder.stop();
        assertEquals(MediaMuxerState.STOPPED, holder.state);
        holder.release();
        assertEquals(MediaMuxerState.RELEASED, holder.state);
        // Release clears the target, and a later addTrack fails with a message naming the current
        // state.
        assertNull(holder.target);
        try {
            holder.addTrack(video());
            throw new AssertionError("track added after release");
        } catch (IllegalStateException e) {
            assertEquals("Muxer is not configured. Current state: RELEASED", e.getMessage());
        }
    }

    @Test
    public void aZeroCaptureFpsIsRefused() {
        MediaMuxerHolder holder = new MediaMuxerHolder((byte) 7);
        holder.state = MediaMuxerState.CONFIGURED;
        try {
            // A capture rate of 0 is refused with IllegalArgumentException even in the configured
            // state.
            holder.setCaptureFps(0);
            throw new AssertionError("fps 0 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void inAppMuxerWritesTheCaptureRateAsMetadata() throws Exception {
        MuxerState mp4 = new MuxerState();
        MediaMuxerHolder holder = new MediaMuxerHolder((byte) 5);
        holder.target = new InAppMuxer(mp4);
        holder.state = InAppMuxerState.CONFIGURED;
        // Here the capture rate is set before the orientation, and both still end up in the
        // metadata.
        holder.setCaptureFps(120);
        holder.setOrientationHint(90);
        assertEquals(0, holder.addTrack(video()));
        assertEquals(1, holder.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)));
        // The capture rate becomes an mdta entry under com.android.capture.fps in the set held in
        // the metadata's third slot, while the first slot holds the orientation.
        MdtaEntry fps = (MdtaEntry) ((java.util.Set<?>) mp4.metadata.third).iterator().next();
        assertEquals("com.android.capture.fps", fps.key);
        assertArrayEquals(new byte[] {0x42, (byte) 0xF0, 0, 0}, fps.value);
        assertEquals(90, ((OrientationEntry) mp4.metadata.first).orientation);
        holder.start();
        holder.stop();
        // Stop finishes the in-app muxer before release moves the state to RELEASED.
        assertEquals(true, ((InAppMuxer) holder.target).finished);
        holder.release();
        assertEquals(InAppMuxerState.RELEASED, holder.state);
    }
}
