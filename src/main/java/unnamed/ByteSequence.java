package unnamed;

/** An immutable sequence of bytes, as a bytes field of a message holds it. */
public abstract class ByteSequence {
    public static final ByteSequence EMPTY = new ByteArraySequence(new byte[0]);

    /** A copy of the bytes. */
    public abstract byte[] toBytes();
}
