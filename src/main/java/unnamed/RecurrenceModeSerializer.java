package unnamed;

/** Serializer of a recurrence mode, written as its int code. */
public final class RecurrenceModeSerializer implements KSerializer {
    public static final RecurrenceModeSerializer INSTANCE = new RecurrenceModeSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("RecurrenceKind", DescriptorKind.INT);

    @Override
    public Object c(ValueDecoder decoder) {
        return RecurrenceKind.fromCode(decoder.decodeInt());
    }

    @Override
    public Descriptor d() {
        return descriptor;
    }

    @Override
    public void e(ValueEncoder encoder, Object value) {
        encoder.encodeInt(((RecurrenceKind) value).code);
    }
}
