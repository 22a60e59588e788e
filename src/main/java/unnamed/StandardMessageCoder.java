/*
 * Writes each value as one type byte followed by its data, and recurses into lists and maps.
 * encodeMessage and decodeMessage wrap writeValue and readValue. Subclass overrides of
 * readValueOfType also apply to nested values, because readValue dispatches through it. Lengths
 * use a variable-size prefix. Doubles and numeric arrays are padded to their element size, counted
 * from the message start, so both sides must count offsets from the same start.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The standard binary message codec: each value is a type byte and its little-endian data. Pigeon
 * codecs extend it, writing their own types (128 and up) in writeValue and reading them in
 * readValueOfType.
 */
public class StandardMessageCoder implements MessageCoder {
    /**
     * Type byte 5 has no case here, so reading it falls to the corrupted-message branch.
     */
    private static final byte NULL = 0;
    private static final byte TRUE = 1;
    private static final byte FALSE = 2;
    private static final byte INT = 3;
    private static final byte LONG = 4;
    private static final byte DOUBLE = 6;
    private static final byte STRING = 7;
    private static final byte BYTE_ARRAY = 8;
    private static final byte INT_ARRAY = 9;
    private static final byte LONG_ARRAY = 10;
    private static final byte DOUBLE_ARRAY = 11;
    private static final byte LIST = 12;
    private static final byte MAP = 13;
    private static final byte FLOAT_ARRAY = 14;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // A null message gives a null buffer rather than a single NULL byte. A nested null still
        // writes NULL.
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        // The returned buffer keeps ByteBuffer's default big-endian order; decodeMessage sets
        // little-endian itself before reading.
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Little-endian order makes getInt, getLong and getDouble match the low-byte-first output
        // of writeInt and writeLong.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        // Bytes left over after one complete value mean the buffer does not hold exactly one
        // value, so decoding fails.
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(NULL);
        } else if (value instanceof Boolean) {
            // A boolean has no data bytes: the type byte alone carries the value.
            stream.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            stream.write(INT);
            writeInt(stream, ((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.write(LONG);
            writeLong(stream, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            stream.write(DOUBLE);
            // Example: a DOUBLE type byte written at offset 0 leaves the size at 1, so seven zero
            // bytes pad to offset 8 before the eight data bytes.
            writeAlignment(stream, 8);
            writeLong(stream, Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            stream.write(STRING);
            // The size prefix counts UTF-8 bytes, not characters; "é" is written as size 2
            // followed by two bytes.
            writeBytes(stream, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(BYTE_ARRAY);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] array = (int[]) value;
            stream.write(INT_ARRAY);
            // The size is written before the padding, and readValueOfType reads the size and then
            // skips the padding in the same order.
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (int n : array) {
                writeInt(stream, n);
            }
        } else if (value instanceof long[]) {
            long[] array = (long[]) value;
            stream.write(LONG_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (long n : array) {
                writeLong(stream, n);
            }
        } else if (value instanceof double[]) {
            double[] array = (double[]) value;
            stream.write(DOUBLE_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 8);
            for (double d : array) {
                writeLong(stream, Double.doubleToLongBits(d));
            }
        } else if (value instanceof float[]) {
            float[] array = (float[]) value;
            stream.write(FLOAT_ARRAY);
            writeSize(stream, array.length);
            writeAlignment(stream, 4);
            for (float f : array) {
                writeInt(stream, Float.floatToIntBits(f));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            stream.write(LIST);
            writeSize(stream, list.size());
            // Each item carries its own type byte, so lists can mix types and nest.
            for (Object item : list) {
                writeValue(stream, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            stream.write(MAP);
            writeSize(stream, map.size());
            // Entries follow the map's iteration order. Decoding rebuilds a HashMap, so that order
            // is lost, and a repeated decoded key keeps its last value.
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException(
                    "Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /** Reads one value, type byte first, from a little-endian buffer. */
    public final Object readValue(ByteBuffer buffer) {
        // A buffer that ends where a type byte is expected is reported as corrupted.
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return readValueOfType(buffer.get(), buffer);
    }

    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return true;
            case FALSE:
                return false;
            case INT:
                // INT and LONG are not padded, unlike DOUBLE and the numeric arrays.
                return buffer.getInt();
            case LONG:
                return buffer.getLong();
            case DOUBLE:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case STRING:
                return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case BYTE_ARRAY:
                return readBytes(buffer);
            case INT_ARRAY: {
                // A size larger than the remaining data fails with BufferUnderflowException while
                // the array is filled.
                int[] array = new int[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getInt();
                }
                return array;
            }
            case LONG_ARRAY: {
                long[] array = new long[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getLong();
                }
                return array;
            }
            case DOUBLE_ARRAY: {
                double[] array = new double[readSize(buffer)];
                readAlignment(buffer, 8);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getDouble();
                }
                return array;
            }
            case FLOAT_ARRAY: {
                float[] array = new float[readSize(buffer)];
                readAlignment(buffer, 4);
                for (int i = 0; i < array.length; i++) {
                    array[i] = buffer.getFloat();
                }
                return array;
            }
            case LIST: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case MAP: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value,
                    // matching the write order.
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default:
                // Any type byte without a case here is treated as corruption, unless a subclass
                // override handles it first.
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    // Sizes under 254 take one byte; 254 announces a u16 and 255 a u32.
    private static void writeSize(ByteArrayOutputStream stream, int size) {
        // Example: a size of 300 (0x012C) writes 254, then 0x2C and 0x01; a size of 70000 writes
        // 255 and then four bytes.
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            // write keeps only the low eight bits, so these two calls emit the low byte and then
            // the high byte.
            stream.write(size);
            stream.write(size >>> 8);
        } else {
            stream.write(255);
            writeInt(stream, size);
        }
    }

    private static int readSize(ByteBuffer buffer) {
        // The 0xff mask turns the signed byte into 0 to 255, so the markers 254 and 255 can be
        // recognised.
        int size = buffer.get() & 0xff;
        if (size < 254) {
            return size;
        } else if (size == 254) {
            // getChar reads an unsigned 16-bit value, matching the two little-endian bytes written
            // for the 254 marker.
            return buffer.getChar();
        }
        return buffer.getInt();
    }

    private static void writeInt(ByteArrayOutputStream stream, int value) {
        // Each shift moves the next byte into the low eight bits, so the four bytes come out low
        // byte first.
        for (int shift = 0; shift < 32; shift += 8) {
            stream.write(value >>> shift);
        }
    }

    private static void writeLong(ByteArrayOutputStream stream, long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            stream.write((int) (value >>> shift));
        }
    }

    private static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        // An empty array writes only the size byte 0.
        stream.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        // get throws BufferUnderflowException if fewer bytes remain than the size claims.
        buffer.get(bytes);
        return bytes;
    }

    // Arrays of numbers start at a multiple of their element size, counted from the message start.
    private static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        // Padding depends on how many bytes precede the value, so the same value can encode with
        // different lengths at different positions.
        int mod = stream.size() % alignment;
        if (mod != 0) {
            for (int i = 0; i < alignment - mod; i++) {
                stream.write(0);
            }
        }
    }

    private static void readAlignment(ByteBuffer buffer, int alignment) {
        // The position counts from the buffer's start, which must be the message start for this to
        // line up with writeAlignment.
        int mod = buffer.position() % alignment;
        if (mod != 0) {
            // The pad bytes are skipped without being read, so their contents are never checked.
            buffer.position(buffer.position() + alignment - mod);
        }
    }
}
