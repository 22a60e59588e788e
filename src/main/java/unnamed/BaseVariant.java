package unnamed;

import kotlin.jvm.functions.Function0;

/** Base of the variants a polymorphic Json reads by their "discriminator" value. */
public abstract class BaseVariant {
    /** Serializer of a variant without fields: an empty structure that makes a new instance. */
    static final class ObjectSerializer implements KSerializer {
        private final ClassDescriptor descriptor;
        private final Function0 factory;

        ObjectSerializer(String serialName, Function0 factory) {
            this.descriptor = DescriptorFactory.buildClass(serialName, new Descriptor[0], new ByteTaggedFunction((byte) 1));
            this.factory = factory;
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            StructureDecoder reader = decoder.beginReading(descriptor);
            for (int index = reader.nextIndex(descriptor); index != -1; index = reader.nextIndex(descriptor)) {
                Preconditions.unknownElementIndex(index);
            }
            reader.endReading(descriptor);
            return factory.invoke();
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            encoder.beginWriting(descriptor).endWriting(descriptor);
        }
    }
}
