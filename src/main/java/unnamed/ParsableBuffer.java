package unnamed;

/** A byte array read front to back: position, limit and big-endian reads. */
public final class ParsableBuffer {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    // A zeroed array of the given size, reusing the current one when large enough.
    public void reset(int size) {
        reset(data.length < size ? new byte[size] : data, size);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }
}
