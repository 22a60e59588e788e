/*
 * Checks three encoders against known inputs: the Reed-Solomon encoder over the QR code field, the
 * UPC-A encoder, and the DataMatrix mode look-ahead. Each test also checks the exact message of
 * the argument errors each one raises.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** zxing's Reed-Solomon encoder, the UPC-A encoder and the DataMatrix mode look-ahead. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeEncoderTest {
    @Test
    public void reedSolomonAppendsTheErrorCorrectionBytes() {
        int[] data = new int[26];
        // Sixteen data codewords go at the front of a 26-slot array, and the last ten slots
        // receive the error correction codewords.
        int[] message = {0x10, 0x20, 0x0C, 0x56, 0x61, 0x80, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11, 0xEC, 0x11};
        System.arraycopy(message, 0, data, 0, 16);
        ProcessorHolder encoder = new ProcessorHolder(GaloisField.QR_CODE_FIELD_256);
        // The check codewords are written in place after the data, so the array must hold the data
        // length plus the check length.
        encoder.encodeErrorCorrection(data, 10);
        assertArrayEquals(new int[]{0xA5, 0x24, 0xD4, 0xC1, 0xED, 0x36, 0xC7, 0x87, 0x2C, 0x55},
                Arrays.copyOfRange(data, 16, 26));
        // Zero check codewords is refused.
        assertEquals("No error correction bytes", assertThrows(IllegalArgumentException.class,
                () -> encoder.encodeErrorCorrection(new int[4], 0)).getMessage());
        // Four check codewords in a four-slot array leave no data, which is also refused.
        assertEquals("No data bytes provided", assertThrows(IllegalArgumentException.class,
                () -> encoder.encodeErrorCorrection(new int[4], 4)).getMessage());
    }

    @Test
    public void upcAIsEncodedAsEan13WithALeadingZero() {
        TaggedDelegate encoder = new TaggedDelegate((byte) 15);
        EncodedMatrix matrix = encoder.encodeUpcA("03600029145", 15, null);
        // The 95 modules are two outer guards of 3, a middle guard of 5 and twelve digits of 7
        // modules each.
        assertEquals(95, matrix.width);
        // Start guard 101, then the first left digit 0 in odd parity: 0001101.
        assertTrue(matrix.get(0, 0) && !matrix.get(1, 0) && matrix.get(2, 0) && !matrix.get(3, 0) && matrix.get(6, 0));
        // Format code 12 is refused with the name QR_CODE in the message, while 15 is accepted
        // above.
        assertEquals("Can only encode UPC-A, but got QR_CODE", assertThrows(IllegalArgumentException.class,
                () -> encoder.encodeUpcA("03600029145", 12, null)).getMessage());
    }

    @Test
    public void dataMatrixLookAheadPicksTheCheapestMode() {
        // Digits from position 0 give mode 0 and lowercase letters give mode 2. An empty string
        // returns the third argument, 3.
        assertEquals(0, SharedHelpers.lookAheadTest("1234", 0, 0));
        assertEquals(2, SharedHelpers.lookAheadTest("abcdefgh", 0, 0));
        assertEquals(3, SharedHelpers.lookAheadTest("", 0, 3));
        assertEquals("Illegal character: A (0x0041)", assertThrows(IllegalArgumentException.class,
                () -> SharedHelpers.throwIllegalCharacter('A')).getMessage());
    }
}
