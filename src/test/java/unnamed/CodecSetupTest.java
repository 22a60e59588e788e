/*
 * Tests that a decoder is opened, configured and started through the codec factory, and that input
 * queued through the wrapper comes back out with its size and time. It also checks that a format
 * of the wrong type makes opening fail, and how Dolby Vision codec profiles are parsed from raw
 * bytes. The Robolectric MediaCodec shadow stands in for the hardware decoder, so each test
 * registers the decoder name before opening it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.MediaCodec;
import android.media.MediaFormat;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

/** Opening a decoder through the codec factory, queueing its input, and Dolby Vision profiles. */
@RunWith(RobolectricTestRunner.class)
public class CodecSetupTest {
    /**
     * The codec name is used twice: once to register the shadow decoder and once as the name in
     * the CodecInfo that the factory opens.
     */
    private static final String AVC = "c2.android.avc.decoder";

    /**
     * The format is typed Object, so the failure test can pass a String where a MediaFormat is
     * expected.
     */
    private static CodecConfiguration config(Object format) {
        return new CodecConfiguration(new CodecInfo(AVC, true), format, null, null, null);
    }

    @Test
    public void opensAStartedDecoderAndQueuesItsInput() throws Exception {
        // The shadow decoder has 1024-byte input and output buffers and copies each input straight
        // to the output, so the output size equals the number of bytes queued.
        ShadowMediaCodec.addDecoder(AVC, new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        // The adapter must come back configured and started, because dequeueInputBuffer on the
        // unwrapped codec only succeeds on a started codec.
        CodecAdapter adapter = new MergedHandler((byte) 0).open(config(MediaFormat.createVideoFormat("video/avc", 320, 240)));
        MediaCodec codec = ((DirectCodecAdapter) adapter).codec;
        int index = codec.dequeueInputBuffer(0);
        ByteBuffer input = codec.getInputBuffer(index);
        input.put(new byte[100]);
        // The assertions below show that 100 is taken as the sample size and 5000 as the
        // presentation time in microseconds.
        new ObjectHolder(codec, (byte) 0).queueInputBuffer(index, 100, 5000, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // The first answer announces the output format; the sample follows.
        for (int i = 0; i < 3 && codec.dequeueOutputBuffer(info, 0) < 0; i++) {
        }
        assertEquals(5000, info.presentationTimeUs);
        assertEquals(100, info.size);
    }

    @Test
    public void aFailedConfigureRethrows() throws Exception {
        ShadowMediaCodec.addDecoder(AVC, new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        // A String format makes open throw ClassCastException; the AssertionError is not of that
        // type, so it escapes the catch and fails the test if opening succeeds.
        try {
            new MergedHandler((byte) 0).open(config("not a format"));
            throw new AssertionError("opened");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void dolbyVisionProfiles() {
        // Each case hands parseCodecProfile a four-byte buffer; the last case shows that an
        // unsupported value yields null rather than a profile.
        assertEquals("dvhe.08.06", IdTokenHolder.parseCodecProfile(bytes(0, 0, 0x10, 0x30)).value);
        assertEquals("dav1.10.01", IdTokenHolder.parseCodecProfile(bytes(0, 0, 0x14, 0x08)).value);
        assertNull(IdTokenHolder.parseCodecProfile(bytes(0, 0, 0x0C, 0x30)));
    }

    /**
     * Each int is narrowed to a byte, so values up to 0xFF fit; reset exposes the whole array as
     * readable data.
     */
    private static ParsableBuffer bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) values[i];
        }
        ParsableBuffer buffer = new ParsableBuffer();
        buffer.reset(data, data.length);
        return buffer;
    }
}
