/*
 * Tests one step of the timestamp seek searches for MPEG-TS and MPEG-PS, and the FLAC seek table
 * in Ogg, feeding hand-built bytes through SeekableInput. Each result is checked on its type,
 * timestamp and byte position. A buffer of zeros holds no sync pattern, so it gives NO_RESULT.
 * Targets are in microseconds and stream clocks run at 90 kHz, so 90000 ticks is 1 s.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Timestamp searches in MPEG-TS (PCR) and MPEG-PS (SCR), and the FLAC-in-Ogg seek table. */
@RunWith(RobolectricTestRunner.class)
public class SeekingTest {
    /**
     * The expected result timestamp when a search returns only a position.
     */
    private static final long UNSET = -9223372036854775807L;

    private static void assertResult(long timestamp, long position, int type, SeekResult result) {
        assertEquals(type, result.type);
        assertEquals(timestamp, result.timestamp);
        assertEquals(position, result.position);
    }

    /** Two TS packets of pid 0x100; the second carries a PCR of the given 90 kHz ticks. */
    private static byte[] tsWithPcrInSecondPacket(long pcr) {
        byte[] data = new byte[400];
        for (int start : new int[] {0, 188}) {
            // Each packet starts with sync byte 0x47 and pid high bits 0x01; the zero third byte
            // completes pid 0x100.
            data[start] = 0x47;
            data[start + 1] = 0x01;
        }
        // 0x20 marks a packet with only an adaptation field, byte 4 gives its length of 7 (flags
        // plus 6 PCR bytes), and flag 0x10 says a PCR is present.
        data[188 + 3] = 0x20;
        data[188 + 4] = 7;
        data[188 + 5] = 0x10;
        for (int i = 0; i < 4; i++) {
            // Shifts of 25, 17, 9 and 1 place PCR base bits 32 to 1 in four bytes; bit 0 goes to
            // the top of the next byte.
            data[188 + 6 + i] = (byte) (pcr >> (25 - 8 * i));
        }
        data[188 + 10] = (byte) ((pcr & 1) << 7);
        return data;
    }

    @Test
    public void tsSeeksToThePcrPacketNearTheTarget() throws Exception {
        MediaMuxerHolder searcher = new MediaMuxerHolder(0x100, new TimestampAdjuster(0));
        SeekableInput input = new SeekableInput(tsWithPcrInSecondPacket(90000));
        // The PCR of 90000 ticks is 1.0 s, just below the 1.05 s target, so the search answers
        // type 0 with the packet start, 188, and no timestamp.
        assertResult(UNSET, 188, 0, searcher.findSeekPosition(input, 1_050_000));
        // Clearing the buffer stops bytes left from the first search from leaking into the next
        // one.
        searcher.clearBuffer();
        assertSame(SeekResult.NO_RESULT, searcher.findSeekPosition(new SeekableInput(new byte[400]), 1_050_000));
    }

    @Test
    public void psReportsAPackAfterTheTarget() throws Exception {
        // Pack start code 0x1BA, then an MPEG-2 SCR of 1.2 s (108000 ticks) with its marker bits.
        long scr = 108000;
        byte[] data = new byte[40];
        // Bytes 0 to 3 hold the start code 00 00 01 BA.
        data[2] = 1;
        data[3] = (byte) 0xBA;
        // 0x44 sets the MPEG-2 '01' prefix and the first marker bit, around SCR bits 32 to 30 and
        // 29 to 28.
        data[4] = (byte) (0x44 | ((scr >> 30) & 7) << 3 | (scr >> 28) & 3);
        data[5] = (byte) (scr >> 20);
        data[6] = (byte) (((scr >> 15) & 0x1F) << 3 | 4 | (scr >> 13) & 3);
        data[7] = (byte) (scr >> 5);
        data[8] = (byte) ((scr & 0x1F) << 3 | 4);
        // Byte 9 ends the zero SCR extension with its marker, byte 12 carries the two mux-rate
        // marker bits, and stuffing length stays 0.
        data[9] = 1;
        data[12] = 3;
        ProcessorHolder searcher = new ProcessorHolder(new TimestampAdjuster(0));
        // 108000 ticks is 1.2 s, after the 1.0 s target, so the result has type -1, timestamp
        // 1,200,000 µs and the pack position 0.
        assertResult(1_200_000, 0, -1, searcher.findSeekPosition(new SeekableInput(data), 1_000_000));
        searcher.clearBuffer();
        assertSame(SeekResult.NO_RESULT, searcher.findSeekPosition(new SeekableInput(new byte[40]), 1_000_000));
    }

    @Test
    public void flacSeekPendsTheFloorPointOnce() {
        SeekState seek = new SeekState();
        seek.seekMap = new TaggedWrapper(null, new long[] {0, 4096, 8192}, (byte) 0);
        seek.startSeek(5000);
        // For target 5000 the floor point in {0, 4096, 8192} is 4096, returned as -(4096 + 2) =
        // -4098. The next read gives -1 because the pending seek was used up.
        assertEquals(-4098, seek.read(null));
        assertEquals(-1, seek.read(null));
    }

    @Test
    public void flacSeekBeforeTheFirstPointPendsTheFirst() {
        SeekState seek = new SeekState();
        seek.seekMap = new TaggedWrapper(null, new long[] {100, 200}, (byte) 0);
        seek.startSeek(50);
        // 50 lies before every point, so the first, 100, is used, giving -(100 + 2) = -102.
        assertEquals(-102, seek.read(null));
    }
}
