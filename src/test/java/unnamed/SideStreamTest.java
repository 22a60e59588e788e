/*
 * Tests several media side-stream helpers on hand-built input. It covers PGS subtitle sections
 * assembled into one bitmap cue, the byte layout of a serialized event message, a SmoothStreaming
 * manifest and its rejection of truncated XML, an extractor factory that remembers a missing
 * extension class, and the text and bounds of slow-motion segments.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Side streams: PGS subtitles, event messages, SmoothStreaming manifests, extensions, slow motion. */
@RunWith(RobolectricTestRunner.class)
public class SideStreamTest {
    @Test
    public void pgsSectionsMakeOneBitmapCue() {
        // Each section is a type byte, a two-byte big-endian length and that many body bytes; the
        // last one claims 100 bytes while only 2 follow.
        byte[] data = {
            20, 0, 7, 0, 0, 1, (byte) 128, (byte) 128, (byte) 128, (byte) 255,         // palette: entry 1 grey
            21, 0, 13, 0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1,                // object 2x1 of entry 1
            22, 0, 19, 0, 4, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0,        // plane 4x2, x 2
            (byte) 128, 0, 0,                                                         // end: build the cue
            20, 0, 100, 0, 0                                                          // over-long: skipped
        };
        SharedStateHolder parser = new SharedStateHolder((byte) 28);
        List<Object> out = new ArrayList<>();
        // Output goes through the consumer, and the end section produces one CuesWithTiming.
        parser.parse(data, 0, data.length, new SubtitleOutputOptions(), out::add);
        List<Object> cues = ((CuesWithTiming) out.get(0)).cues;
        assertEquals(1, cues.size());
        Cue cue = (Cue) cues.get(0);
        Bitmap bitmap = cue.bitmap;
        assertEquals(2, bitmap.getWidth());
        // Pixel (1, 0) uses palette entry 1, which is 128 in each colour channel with alpha 255,
        // read back as 0xFF808080.
        assertEquals(0xFF808080, bitmap.getPixel(1, 0));
        // Position is x 2 over plane width 4, or 0.5; size is bitmap width 2 over the same width,
        // also 0.5.
        assertEquals(0.5f, cue.position, 0f);
        assertEquals(0.5f, cue.size, 0f);
        assertEquals(2, parser.getCueReplacementBehavior());
    }

    @Test
    public void eventMessageBytes() {
        byte[] bytes = new TaggedWrapper((byte) 24).serialize(new EventRecord("ab", "c", 1000, 7, new byte[] {1, 2, 3}));
        // "ab" and "c" each end with a zero byte, 1000 and 7 follow as 8-byte big-endian values
        // (1000 is 0x03E8), and the message bytes come last.
        assertArrayEquals(new byte[] {0x61, 0x62, 0, 0x63, 0, 0, 0, 0, 0, 0, 0, 0x03, (byte) 0xE8,
                0, 0, 0, 0, 0, 0, 0, 7, 1, 2, 3}, bytes);
        // A Format built with no fields set is reported unsupported.
        assertFalse(new MergedHandler((byte) 0).isSupported(new Format(new FormatBuilder())));
    }

    @Test
    public void smoothStreamingManifestAndBadXml() throws Exception {
        TaggedDelegate reader = new TaggedDelegate((byte) 12);
        String xml = "<SmoothStreamingMedia MajorVersion=\"2\" Duration=\"50\"><StreamIndex Type=\"video\"/></SmoothStreamingMedia>";
        ParsedManifest manifest = reader.parseXml(Uri.parse("http://localhost/m"), stream(xml));
        // The major version and stream types are read from element attributes.
        assertEquals(2, manifest.majorVersion);
        assertEquals(List.of("video"), manifest.streamTypes);
        try {
            // An unclosed root element must throw MalformedInputError.
            reader.parseXml(Uri.parse("http://localhost/m"), stream("<SmoothStreamingMedia"));
            throw new AssertionError("bad XML parsed");
        } catch (MalformedInputError expected) {
        }
    }

    private static SourceInputStream stream(String text) {
        return new SourceInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void aMissingExtensionIsNotLookedUpAgain() {
        TaggedWrapper factory = new TaggedWrapper(new ExtensionLoader("absent.Extractor"));
        assertNull(factory.createExtractor(1));
        // The first miss sets the flag held in second, and the next call still returns null with
        // the flag already set.
        assertEquals(true, ((java.util.concurrent.atomic.AtomicBoolean) factory.second).get());
        assertNull(factory.createExtractor(1));
    }

    @Test
    public void slowMotionSegments() {
        // The segment's toString lists start, end and speed divisor in that order.
        assertEquals("Segment: startTimeMs=0, endTimeMs=1000, speedDivisor=4", new SpeedSegment(0, 1000, 4).toString());
        try {
            // An end of 500 before a start of 1000 is rejected with IllegalArgumentException.
            new SpeedSegment(1000, 500, 4);
            throw new AssertionError("end before start accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
