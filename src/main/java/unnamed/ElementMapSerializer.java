package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serializer of a paywall model read as a map from element name to value, one element serializer
 * per element of its descriptor. {@link #offeringContext} is the presented offering context
 * (ByteTaggedFunction tag 18), handed out by OfferingContextSerializerHolder.
 */
public final class ElementMapSerializer implements KSerializer {
    public static final KSerializer offeringContext = new ElementMapSerializer(OfferingContextSerializer.descriptor, new KSerializer[]{TextValueSerializer.INSTANCE,
            OfferingContextSerializer.optionalText, OfferingContextSerializer.targeting, OfferingContextSerializer.optionalText,
            OfferingContextSerializer.optionalText, OfferingContextSerializer.optionalText, OfferingContextSerializer.optionalText,
            OfferingContextSerializer.optionalText});

    private final ClassDescriptor descriptor;
    private final KSerializer[] elements;

    public ElementMapSerializer(ClassDescriptor descriptor, KSerializer[] elements) {
        this.descriptor = descriptor;
        this.elements = elements;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder reader = decoder.beginReading(descriptor);
        Map<String, Object> values = new LinkedHashMap<>();
        for (int index = reader.nextIndex(descriptor); index != -1; index = reader.nextIndex(descriptor)) {
            if (index >= elements.length) {
                Preconditions.unknownElementIndex(index);
            }
            values.put(descriptor.elementName(index), reader.readElement(descriptor, index, elements[index], null));
        }
        reader.endReading(descriptor);
        return values;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Map values = (Map) value;
        StructureEncoder writer = encoder.beginWriting(descriptor);
        for (int index = 0; index < elements.length; index++) {
            Object element = values.get(descriptor.elementName(index));
            // Optional elements are left out while null, unless the format writes defaults.
            if (!descriptor.optional.get(index) || element != null || writer.encodesDefaults(descriptor)) {
                writer.writeElement(descriptor, index, elements[index], element);
            }
        }
        writer.endWriting(descriptor);
    }
}
