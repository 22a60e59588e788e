/*
 * Builds serializers for a presented offering context: two element serializers wrapped as
 * nullable, and the PresentedOfferingContext class descriptor. TargetingSerializer describes a
 * TargetingContext with two elements and reads and writes values through an ElementMapSerializer
 * over the int and text serializers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Serializer parts of the presented offering context: its descriptor and the nullable element serializers. */
public final class OfferingContextSerializer {
    public static final KSerializer optionalText = new NullableTypeAdapter(TextValueSerializer.INSTANCE);
    public static final KSerializer targeting = new NullableTypeAdapter(TargetingSerializer.INSTANCE);
    /** Elements come from ByteTaggedFunction tag 18. */
    public static final ClassDescriptor descriptor = DescriptorFactory.buildClass("PresentedOfferingContext", new Descriptor[0], new ByteTaggedFunction((byte) 18));

    /** The targeting context, read as a map with "revision" (int) and "ruleId" (string). */
    static final class TargetingSerializer implements KSerializer, Function1 {
        static final TargetingSerializer INSTANCE = new TargetingSerializer();
        /**
         * Passes this serializer as the Function1 whose invoke adds the two elements.
         */
        private final ClassDescriptor descriptor = DescriptorFactory.buildClass("TargetingContext", new Descriptor[0], this);

        @Override
        public Object invoke(Object builder) {
            // Element order fixes the positions: revision is index 0 and ruleId index 1, matching
            // the serializer order in elements().
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "revision", IntValueSerializer.descriptor, 12);
            DescriptorBuilder.addElement((DescriptorBuilder) builder, "ruleId", TextValueSerializer.descriptor, 12);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            return elements().deserialize(decoder);
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            elements().serialize(encoder, value);
        }

        /**
         * Makes a new ElementMapSerializer on each call; its array must stay in element order, int
         * for revision, then text for ruleId.
         */
        private KSerializer elements() {
            return new ElementMapSerializer(descriptor, new KSerializer[]{IntValueSerializer.INSTANCE, TextValueSerializer.INSTANCE});
        }
    }
}
