package unnamed;

import java.io.EOFException;

/** The stream a searcher scans: bytes in memory with a read position. */
public final class SeekableInput {
    private final byte[] data;
    public long position;
    public final long length;

    public SeekableInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * Copies length bytes from the position and advances it. At the end it returns false when
     * allowEndOfInput is set, else throws EOFException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (position + length > this.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, (int) position, target, offset, length);
        position += length;
        return true;
    }
}
