package unnamed;

import java.io.ByteArrayOutputStream;

/** Writes protobuf wire data into a byte buffer; owner is the field writer that uses it. */
public final class OutputEncoder {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Object owner;

    /** A tag is the field number shifted left by 3, or'ed with the wire type. */
    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    /** Seven bits a byte, low bits first; the high bit marks that more bytes follow. */
    public void writeVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
