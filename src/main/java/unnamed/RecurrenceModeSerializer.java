/*
 * Reads and writes a RecurrenceKind as its int code, described as a primitive INT.
 */
package unnamed;

/** Serializer of a recurrence mode, written as its int code. */
public final class RecurrenceModeSerializer implements KSerializer {
    public static final RecurrenceModeSerializer INSTANCE = new RecurrenceModeSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("RecurrenceKind", DescriptorKind.INT);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // An unknown code decodes to null rather than failing; for example, 4 gives null.
        return RecurrenceKind.fromCode(decoder.decodeInt());
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeInt(((RecurrenceKind) value).code);
    }
}
