package unnamed;

import java.nio.ByteBuffer;

/**
 * One length-delimited protobuf field: its field number and its payload.
 */
public final class bh3 {
    public final int a;
    public final ByteBuffer b;

    public bh3(int fieldNumber, ByteBuffer payload) {
        this.a = fieldNumber;
        this.b = payload;
    }
}
