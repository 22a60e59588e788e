/*
 * Copies the input array on construction and again on every copy() call. Comparison and hashing go
 * by content, and toString shows the bytes as hex inside Bytes(...).
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable copy of a byte array.
 */
public final class ImmutableBytes {

    public final byte[] bytes;

    /**
     * Copies the first length bytes of data. A length above data.length makes arraycopy throw
     * IndexOutOfBoundsException, and a negative length throws NegativeArraySizeException when the
     * array is created.
     */
    public ImmutableBytes(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    public static ImmutableBytes wrap(byte[] data) {
        if (data != null) {
            return new ImmutableBytes(data, data.length);
        } else {
            // A null input goes to Checks.failNull; null is returned only if that call comes back.
            Checks.failNull("data must be non-null");
            return null;
        }
    }

    public final byte[] copy() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        byte[] result = new byte[length];
        System.arraycopy(bytes, 0, result, 0, length);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut. Two instances with equal contents, including two empty
        // arrays, are equal.
        if (!(obj instanceof ImmutableBytes)) {
            return false;
        }
        return Arrays.equals(((ImmutableBytes) obj).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Bytes(", HexEncoder.encode(this.bytes), ')');
    }
}
