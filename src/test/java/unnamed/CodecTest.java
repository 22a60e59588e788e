/*
 * Tests the binary message codec against exact byte layouts, and the method codecs' call, success
 * and error envelopes. StandardMessageCoder encodes values to ByteBuffers and decodes them back;
 * DefaultMethodCodec and JsonMethodCodec wrap calls and results in envelopes, and an error
 * envelope turns back into an ApiException when decoded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {
    /**
     * Reading through a duplicate leaves the caller's buffer position where it was, so the same
     * buffer can still be decoded afterwards.
     */
    private static byte[] bytes(ByteBuffer buffer) {
        byte[] out = new byte[buffer.remaining()];
        buffer.duplicate().get(out);
        return out;
    }

    @Test
    public void pigeonListOfLongIsEncodedLittleEndian() {
        StandardMessageCoder coder = new StandardMessageCoder();
        // In the standard codec, 12 tags a list and 1 is its length. 4 tags a 64-bit integer, so 7
        // follows in eight little-endian bytes. Decoding 12, 1, 0 gives a one-item list because 0
        // tags null.
        assertArrayEquals(new byte[]{12, 1, 4, 7, 0, 0, 0, 0, 0, 0, 0}, bytes(coder.encodeMessage(List.of(7L))));
        assertEquals(Collections.singletonList(null), coder.decodeMessage(ByteBuffer.wrap(new byte[]{12, 1, 0})));
    }

    @Test
    public void longSizesAndAlignedDoublesRoundTrip() {
        StandardMessageCoder coder = new StandardMessageCoder();
        char[] text = new char[300];
        Arrays.fill(text, 'x');
        // 300 characters exceed 253, the largest size that fits in one byte, so the size becomes
        // 254 followed by 300 as a little-endian short: 44 + 1 × 256 = 300.
        byte[] encoded = bytes(coder.encodeMessage(new String(text)));
        // 254 announces a two-byte size.
        assertArrayEquals(new byte[]{7, (byte) 254, 44, 1}, Arrays.copyOf(encoded, 4));
        // The list mixes a string, a double, a byte array, a long array and a map, covering the
        // padding that aligns a double's eight bytes as well as the typed arrays.
        List<Object> values = Arrays.asList("a", 1.5, new byte[]{1, 2}, new long[]{3L}, Collections.singletonMap("k", true));
        List<?> decoded = (List<?>) coder.decodeMessage(coder.encodeMessage(values));
        assertEquals(1.5, decoded.get(1));
        // Arrays do not override equals, so the long array is compared element by element.
        assertArrayEquals(new long[]{3L}, (long[]) decoded.get(3));
        assertEquals(Collections.singletonMap("k", true), decoded.get(4));
    }

    @Test
    public void trailingBytesOrUnknownTypeAreCorrupted() {
        StandardMessageCoder coder = new StandardMessageCoder();
        // The bytes 0, 0 decode as null followed by an unread byte, and 99 is not a known type
        // tag; both cases end in the same "Message corrupted" error.
        assertEquals("Message corrupted", assertThrows(IllegalArgumentException.class,
                () -> coder.decodeMessage(ByteBuffer.wrap(new byte[]{0, 0}))).getMessage());
        assertEquals("Message corrupted", assertThrows(IllegalArgumentException.class,
                () -> coder.decodeMessage(ByteBuffer.wrap(new byte[]{99}))).getMessage());
    }

    @Test
    public void methodEnvelopes() {
        PurchaseCoordinator call = DefaultMethodCodec.INSTANCE.decodeMethodCall(DefaultMethodCodec.INSTANCE
                .encodeMethodCall(new PurchaseCoordinator("SensitiveContent.isSupported", null, (byte) 26)));
        assertEquals("SensitiveContent.isSupported", call.method);
        // A success envelope is a 0 byte followed by the standard encoding of the result, and true
        // encodes as 1.
        assertArrayEquals(new byte[]{0, 1}, bytes(DefaultMethodCodec.INSTANCE.encodeSuccessEnvelope(true)));
        // Decoding an error envelope throws rather than returning, with the code, message and
        // details carried on the ApiException.
        ApiException error = assertThrows(ApiException.class, () -> DefaultMethodCodec.INSTANCE.decodeEnvelope(
                DefaultMethodCodec.INSTANCE.encodeErrorEnvelope("error", "failed", 3)));
        assertEquals("failed", error.message);
        // The JSON method codec follows the same rule for an error whose details are null.
        ApiException jsonError = assertThrows(ApiException.class, () -> JsonMethodCodec.INSTANCE.decodeEnvelope(
                JsonMethodCodec.INSTANCE.encodeErrorEnvelope("code", "msg", null)));
        assertEquals("code", jsonError.code);
    }
}
