package unnamed;

/** A byte array read front to back: position, limit and big-endian reads. */
public final class ParsableBuffer {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    /** Makes room for size bytes, reusing the array when it is big enough, at position 0. */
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
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " is outside 0.." + limit);
        }
        this.position = position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    /** Copies length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }
}
