/*
 * Reads and writes a PriceValue as a three-element structure: formatted text at index 0, the
 * amount in micros as a long at index 1 and the currency code at index 2. PriceElements fixes
 * these indices in the descriptor, and deserialize and serialize must use the same ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Serializer of a price: formatted text, amount in micros and currency code. */
public final class PriceSerializer implements KSerializer {
    public static final PriceSerializer INSTANCE = new PriceSerializer();
    /**
     * Private serializer for the long micros element; its getDescriptor builds a new descriptor on
     * every call.
     */
    private static final KSerializer MICROS = new KSerializer() {
        @Override
        public Object deserialize(ValueDecoder decoder) {
            return decoder.decodeLong();
        }

        @Override
        public Descriptor getDescriptor() {
            return new PrimitiveTypeDescriptor("kotlin.Long", DescriptorKind.INT);
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            // Unboxes the value, so a null amount throws NullPointerException.
            encoder.encodeLong((Long) value);
        }
    };
    public static final ClassDescriptor descriptor = DescriptorFactory.buildClass("Price", new Descriptor[0], new PriceElements());

    /** Adds the three elements in index order. */
    private static final class PriceElements implements Function1 {
        @Override
        public Object invoke(Object builder) {
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "formatted", TextValueSerializer.descriptor, 12);
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "amount_micros", MICROS.getDescriptor(), 12);
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "currency_code", TextValueSerializer.descriptor, 12);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder reader = decoder.beginReading(descriptor);
        String formatted = null;
        Long micros = null;
        String currency = null;
        // Elements may arrive in any order. The loop ends when nextIndex returns -1, and any index
        // other than 0, 1 or 2 throws through unknownElementIndex.
        for (int index = reader.nextIndex(descriptor); index != -1; index = reader.nextIndex(descriptor)) {
            if (index == 0) formatted = (String) reader.readElement(descriptor, 0, TextValueSerializer.INSTANCE, null);
            else if (index == 1) micros = (Long) reader.readElement(descriptor, 1, MICROS, null);
            else if (index == 2) currency = (String) reader.readElement(descriptor, 2, TextValueSerializer.INSTANCE, null);
            else Preconditions.unknownElementIndex(index);
        }
        reader.endReading(descriptor);
        // All three elements are required: if one is absent from the input, its local stays null
        // and requireNonNull throws NullPointerException.
        return new PriceValue(java.util.Objects.requireNonNull(formatted), java.util.Objects.requireNonNull(micros), java.util.Objects.requireNonNull(currency));
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        PriceValue price = (PriceValue) value;
        // Writes all three elements in index order and then closes the structure.
        StructureEncoder writer = encoder.beginWriting(descriptor);
        writer.writeElement(descriptor, 0, TextValueSerializer.INSTANCE, price.formatted);
        writer.writeElement(descriptor, 1, MICROS, price.amountMicros);
        writer.writeElement(descriptor, 2, TextValueSerializer.INSTANCE, price.currencyCode);
        writer.endWriting(descriptor);
    }
}
