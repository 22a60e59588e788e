package unnamed;

/** Reads the system clock reference of an MPEG program stream pack header. */
public final class PackHeaders {
    private PackHeaders() {
    }

    /**
     * Peeks the 33-bit clock reference (90 kHz ticks) that follows the pack start code, without
     * moving the position. A header too short or not of the MPEG-2 layout ('01' prefix and marker
     * bits) gives -9223372036854775807.
     */
    public static long readTimestamp(ParsableBuffer buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] data = buffer.data;
        int position = buffer.position;
        if ((data[position] & 0xC4) != 0x44 || (data[position + 2] & 4) != 4 || (data[position + 4] & 4) != 4 || (data[position + 5] & 1) != 1 || (data[position + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((data[position] & 0x38L) >> 3) << 30 | (data[position] & 0x03L) << 28 | (data[position + 1] & 0xFFL) << 20
                | ((data[position + 2] & 0xF8L) >> 3) << 15 | (data[position + 2] & 0x03L) << 13 | (data[position + 3] & 0xFFL) << 5 | (data[position + 4] & 0xF8L) >> 3;
    }
}
