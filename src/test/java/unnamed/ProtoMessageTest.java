/*
 * Builds lite messages by setting fields straight on each builder's instance, then checks
 * TextPrinter's text form and the bytes of length-delimited fields. encodeLengthDelimited writes a
 * tag, a varint length and then the payload. TypedDispatcher writes a nested message by asking its
 * schema for the size before the body is written. The last test checks which setter values are
 * refused.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lite messages built through their builders, the text dump, and the length-delimited field writers. */
@RunWith(RobolectricTestRunner.class)
public class ProtoMessageTest {
    /**
     * Encodes one length-delimited field and copies the bytes left in the returned buffer into an
     * array.
     */
    private static byte[] field(int number, byte[] payload) {
        ByteBuffer out = MiscUtils.encodeLengthDelimited(new LengthDelimitedField(number, ByteBuffer.wrap(payload)));
        byte[] bytes = new byte[out.remaining()];
        out.get(bytes);
        return bytes;
    }

    @Test
    public void builtMessagePrintsItsSetFields() {
        // The builder's instance is the message under construction, so setters called on it change
        // what printMessage reads.
        SdkConfigMessage message = (SdkConfigMessage) SdkConfigMessage.newBuilder().instance;
        message.setName("cfg");
        message.setTimestamp(5);
        message.addTag("t");
        StringBuilder text = new StringBuilder();
        TextPrinter.printMessage(message, text, 0);
        assertEquals("\nname: \"cfg\"\ntimestamp: 5", text.toString());

        StringBuilder fieldText = new StringBuilder();
        // Depth 2 indents each line by two spaces, and the camel-case name is printed as user_name
        // once per list element.
        TextPrinter.printField(fieldText, 2, "userName", Arrays.asList("bob", "a\"\u00e9"));
        // One non-ASCII character sends the whole string through its UTF-8 bytes.
        assertEquals("\n  user_name: \"bob\"\n  user_name: \"a\\\"\\303\\251\"", fieldText.toString());
    }

    @Test
    public void aZeroLongCountsAsUnset() {
        // Only the name is set, so the timestamp keeps 0 and the dump leaves it out.
        SdkConfigMessage message = (SdkConfigMessage) SdkConfigMessage.newBuilder().instance;
        message.setName("solo");
        StringBuilder text = new StringBuilder();
        TextPrinter.printMessage(message, text, 0);
        assertEquals("\nname: \"solo\"", text.toString());
    }

    @Test
    public void lengthDelimitedFieldsCarryAVarintLength() {
        // The tag byte is the field number times 8 plus wire type 2: 1*8+2 = 0x0a, followed by the
        // length 3 and the payload.
        assertArrayEquals(new byte[]{0x0a, 3, 1, 2, 3}, field(1, new byte[]{1, 2, 3}));
        // Field 2 gives the tag 2*8+2 = 0x12, and the length 300 needs two varint bytes: 300 &
        // 0x7f = 0x2c, plus the continuation bit, gives 0xac; then 300 >> 7 = 2.
        assertArrayEquals(new byte[]{0x12, (byte) 0xac, 2}, Arrays.copyOf(field(2, new byte[300]), 3));
        // Three header bytes plus the 300-byte payload.
        assertEquals(303, field(2, new byte[300]).length);
        // An empty payload is refused outright rather than written with length 0.
        assertThrows(IllegalArgumentException.class, () -> field(1, new byte[0]));
        // A nested message field: tag 26 for field 3, the size from the schema, then the body.
        OutputEncoder encoder = new OutputEncoder();
        // The schema reports a size of 2 and writes the two body bytes itself, so the output is
        // tag 26 (3*8+2), length 2, then 8 and 1.
        new TypedDispatcher(encoder).writeField(3, SdkConfigMessage.newBuilder().instance, new MessageSchema() {
            public int serializedSize(Object message) {
                return 2;
            }

            public void writeTo(Object message, Object writer) {
                encoder.out.write(8);
                encoder.out.write(1);
            }
        });
        assertArrayEquals(new byte[]{26, 2, 8, 1}, encoder.out.toByteArray());
    }

    @Test
    public void rejectedValues() {
        SettingsMessage settings = (SettingsMessage) SettingsMessage.newBuilder().instance;
        // Both message types refuse a null name, and setMode refuses 1 as UNRECOGNIZED with the
        // message shown.
        assertThrows(NullPointerException.class, () -> SettingsMessage.setName(settings, null));
        assertEquals("Can't set an enum field to UNRECOGNIZED",
                assertThrows(IllegalArgumentException.class, () -> SettingsMessage.setMode(settings, 1)).getMessage());
        assertThrows(NullPointerException.class,
                () -> ((SdkConfigMessage) SdkConfigMessage.newBuilder().instance).setName(null));
    }
}
