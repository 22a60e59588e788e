/*
 * Covers the speed-adjusting audio processor and the offload check. At speed 2 the processor keeps
 * the 16-bit stereo format, reports itself active and halves durations. After input and end of
 * stream it yields half as many bytes as it received. An unsupported encoding is refused, and a
 * processor left at its default speed stays inactive. The last test lowers the reported SDK level
 * to 28 and expects offload to be reported as unsupported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Audio speed and pitch (time stretching) and the offload check. */
@RunWith(RobolectricTestRunner.class)
public class AudioSpeedTest {
    @Test
    public void doubleSpeedHalvesTheAudio() throws Exception {
        SpeedAdjustingAudioProcessor processor = new SpeedAdjustingAudioProcessor();
        processor.speed = 2f;
        AudioFormatSpec format = new AudioFormatSpec(44100, 2, 2);
        AudioFormatSpec out = processor.configure(format);
        assertEquals(format.toString(), out.toString());
        assertTrue(processor.isActive());
        processor.flush();
        // A duration of 2,000,000 becomes 1,000,000 at double speed.
        assertEquals(1_000_000, processor.getDurationAfterSkip(2_000_000));
        ByteBuffer input = ByteBuffer.allocateDirect(4096).order(ByteOrder.nativeOrder());
        // 2048 16-bit samples of a sine wave fill the 4096-byte buffer, which makes 1024 stereo
        // frames.
        for (int i = 0; i < 2048; i++) {
            input.putShort((short) (8000 * Math.sin(i / 10.0)));
        }
        input.flip();
        processor.queueInput(input);
        processor.queueEndOfStream();
        // Half of the 4096 input bytes, 2048, come out once the end of stream has drained the
        // processor.
        assertEquals(2048, processor.getOutput().remaining());
        assertTrue(processor.isEnded());
    }

    @Test
    public void unsupportedEncodingIsRefusedAndIdentityIsInactive() throws Exception {
        SpeedAdjustingAudioProcessor processor = new SpeedAdjustingAudioProcessor();
        try {
            // Encoding 3 is refused, so reaching the next line means configure wrongly accepted
            // it.
            processor.configure(new AudioFormatSpec(44100, 2, 3));
            throw new AssertionError("encoding 3 accepted");
        } catch (UnsupportedFormatException expected) {
        }
        processor.configure(new AudioFormatSpec(44100, 2, 2));
        // Left at its default speed, the processor is inactive even after a supported format is
        // configured.
        assertFalse(processor.isActive());
    }

    @Test
    public void noOffloadBeforeApi29() {
        FormatBuilder mp3 = new FormatBuilder();
        mp3.sampleMimeType = "audio/mpeg";
        mp3.sampleRate = 44100;
        mp3.channelCount = 2;
        int sdk = Build.VERSION.SDK_INT;
        // Only API 35 is at hand here, so the device's level is lowered for this call.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertSame(OffloadSupport.UNSUPPORTED, new TaggedWrapper(RuntimeEnvironment.getApplication(), (byte) 10)
                    .getOffloadSupport(new Format(mp3), new AudioAttrs(1, 2)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
