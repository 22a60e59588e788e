package unnamed;

/** Reads numbers from byte arrays without moving any position. */
public final class ByteReads {
    private ByteReads() {
    }

    // The big-endian 32-bit value at offset.
    public static int peekInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
