/*
 * Writes a PeriodValue as its bare ISO 8601 string and reads any string back into a new
 * PeriodValue, without checking that the text is a valid period.
 */
package unnamed;

/** Serializer of a billing period, written as its ISO 8601 text ("P1M"). */
public final class PeriodSerializer implements KSerializer {
    public static final PeriodSerializer INSTANCE = new PeriodSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("PeriodValue", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new PeriodValue(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast means a value that is not a PeriodValue fails with ClassCastException.
        encoder.encodeString(((PeriodValue) value).iso8601);
    }
}
