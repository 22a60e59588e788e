package unnamed;

import java.nio.ByteBuffer;

/**
 * One length-delimited protobuf field: its field number and its payload.
 */
public final class LengthDelimitedField {
    public final int fieldNumber;
    public final ByteBuffer payload;

    public LengthDelimitedField(int fieldNumber, ByteBuffer payload) {
        this.fieldNumber = fieldNumber;
        this.payload = payload;
    }
}
