/*
 * Maps a Sheet to and from its bare id string under one shared descriptor of string kind.
 */
package unnamed;

/** Serializer of Sheet as its text. */
public final class SheetSerializer implements KSerializer {
    public static final SheetSerializer INSTANCE = new SheetSerializer();
    private static final Descriptor DESCRIPTOR = new PrimitiveTypeDescriptor("Sheet", DescriptorKind.STRING);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return new Sheet(decoder.decodeString());
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException when value is not a Sheet.
        encoder.encodeString(((Sheet) value).value);
    }
}
