package unnamed;

/** MPEG-TS packet helpers. */
public final class TsUtil {
    /**
     * Returns the 33-bit PCR base of the 188-byte packet at start if it carries the pid and a PCR
     * in its adaptation field, else Long.MIN_VALUE + 1.
     */
    public static long readPcr(ParsableBuffer buffer, int start, int pid) {
        byte[] data = buffer.data;
        long none = -9223372036854775807L;
        if (start + 12 > buffer.limit) {
            return none;
        }
        int packetPid = ((data[start + 1] & 0x1F) << 8) | (data[start + 2] & 0xFF);
        // Bit 0x20 of byte 3: adaptation field present; it must be long enough and flag a PCR.
        if (packetPid != pid || (data[start + 3] & 0x20) == 0 || (data[start + 4] & 0xFF) < 7 || (data[start + 5] & 0x10) == 0) {
            return none;
        }
        int p = start + 6;
        return ((data[p] & 0xFFL) << 25) | ((data[p + 1] & 0xFFL) << 17) | ((data[p + 2] & 0xFFL) << 9)
                | ((data[p + 3] & 0xFFL) << 1) | ((data[p + 4] & 0xFFL) >> 7);
    }
}
