package unnamed;

import java.nio.ByteBuffer;

/**
 * One length-delimited protobuf field: its field number and its payload.
 */
public final class LengthDelimitedField {
    public final int a;
    public final ByteBuffer b;

    public LengthDelimitedField(int fieldNumber, ByteBuffer payload) {
        this.a = fieldNumber;
        this.b = payload;
    }
}
