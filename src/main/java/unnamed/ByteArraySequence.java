package unnamed;

import java.util.Arrays;

/** A ByteSequence over its own copy of a byte array; equal to another with the same bytes. */
public final class ByteArraySequence extends ByteSequence {
    private final byte[] bytes;

    public ByteArraySequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public byte[] toBytes() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteArraySequence && Arrays.equals(bytes, ((ByteArraySequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
