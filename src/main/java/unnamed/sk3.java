package unnamed;

/**
 * A byte array read from a position (b) up to a limit (c), with big-endian unsigned reads.
 */
public final class sk3 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** The bytes left between the position and the limit. */
    public int a() {
        return c - b;
    }

    /** Makes room for limit bytes, reusing the array when it is big enough, at position 0. */
    public void J(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Reads from data up to limit, from position 0. */
    public void K(byte[] data, int limit) {
        a = data;
        b = 0;
        c = limit;
    }

    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " is outside 0.." + c);
        }
        b = position;
    }

    public void N(int count) {
        M(b + count);
    }

    /** Copies length bytes into target at offset. */
    public void k(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public int z() {
        return a[b++] & 0xFF;
    }

    public int G() {
        return (z() << 8) | z();
    }

    public int C() {
        return (G() << 8) | z();
    }
}
