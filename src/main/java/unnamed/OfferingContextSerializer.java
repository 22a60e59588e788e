package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Serializer parts of the presented offering context: its descriptor and the nullable element serializers. */
public final class OfferingContextSerializer {
    public static final bv2 optionalText = new NullableTypeAdapter(TextValueSerializer.INSTANCE);
    public static final bv2 targeting = new NullableTypeAdapter(TargetingSerializer.INSTANCE);
    /** Elements come from ByteTaggedFunction tag 18. */
    public static final ClassDescriptor descriptor = DescriptorFactory.buildClass("PresentedOfferingContext", new Descriptor[0], new ByteTaggedFunction((byte) 18));

    /** The targeting context, read as a map with "revision" (int) and "ruleId" (string). */
    static final class TargetingSerializer implements bv2, f62 {
        static final TargetingSerializer INSTANCE = new TargetingSerializer();
        private final ClassDescriptor descriptor = DescriptorFactory.buildClass("TargetingContext", new Descriptor[0], this);

        @Override
        public Object invoke(Object builder) {
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "revision", IntValueSerializer.descriptor, 12);
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "ruleId", TextValueSerializer.descriptor, 12);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object c(ValueDecoder decoder) {
            StructureDecoder reader = decoder.beginReading(descriptor);
            Map<String, Object> values = new LinkedHashMap<>();
            for (int index = reader.nextIndex(descriptor); index != -1; index = reader.nextIndex(descriptor)) {
                if (index == 0) values.put("revision", reader.readElement(descriptor, 0, IntValueSerializer.INSTANCE, null));
                else if (index == 1) values.put("ruleId", reader.readElement(descriptor, 1, TextValueSerializer.INSTANCE, null));
                else Preconditions.unknownElementIndex(index);
            }
            reader.endReading(descriptor);
            return values;
        }

        @Override
        public Descriptor d() {
            return descriptor;
        }

        @Override
        public void e(ValueEncoder encoder, Object value) {
            Map values = (Map) value;
            StructureEncoder writer = encoder.beginWriting(descriptor);
            writer.writeElement(descriptor, 0, IntValueSerializer.INSTANCE, values.get("revision"));
            writer.writeElement(descriptor, 1, TextValueSerializer.INSTANCE, values.get("ruleId"));
            writer.endWriting(descriptor);
        }
    }
}
