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
        byte[] d = buffer.data;
        int p = buffer.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) != 4 || (d[p + 4] & 4) != 4 || (d[p + 5] & 1) != 1 || (d[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 0x03L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
    }
}
