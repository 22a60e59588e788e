/*
 * Converts ActionSurrogate values to and from a structured encoding with four elements: a required
 * type, then optional destination, url and sheet. The static initializer builds the single shared
 * instance and the descriptor that every method passes to the encoder and decoder. Element indices
 * 0 to 3 mean the same field in the descriptor, in childSerializers, in the decode switch and in
 * the encode calls, so any change must keep all four in step.
 */
package unnamed;

public final class ActionSurrogateSerializer implements PluginSerializer {
    public static final ActionSurrogateSerializer INSTANCE;
    /**
     * Built once in the static initializer; the boolean given to each addElement marks
     * destination, url and sheet as optional and type as required.
     */
    private static final Descriptor descriptor;

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SharedHelpers.EMPTY_ARRAY;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Elements 1 to 3 are wrapped so that a null value can be read and written, while the type
        // serializer at index 0 is used bare.
        Serializer destinationSerializer = new NullableTypeAdapter(DestinationSerializer.INSTANCE);
        Serializer urlSerializer = new NullableTypeAdapter(ActionUrlSerializer.INSTANCE);
        Serializer sheetSerializer = new NullableTypeAdapter(SheetSerializer.INSTANCE);
        return new Serializer[]{ActionTypeSerializer.INSTANCE, destinationSerializer, urlSerializer, sheetSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor descriptor = ActionSurrogateSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        int index;
        boolean loop = true;
        // Collects one bit per element seen: 1 for type, 2 for destination, 4 for url and 8 for
        // sheet. Input holding only type and url ends with 5, which is passed with the values to
        // the ActionSurrogate constructor.
        int presentMask = 0;
        ActionType type = null;
        Destination destination = null;
        ActionUrl url = null;
        Sheet sheet = null;
        while (loop) {
            // Elements may arrive in any order. The current value is handed back to each decode
            // call, and -1 ends the loop.
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    type = (ActionType) input.decodeElement(descriptor, 0, ActionTypeSerializer.INSTANCE, type);
                    presentMask |= 1;
                    break;
                case 1:
                    destination = (Destination) input.decodeNullableElement(descriptor, 1, DestinationSerializer.INSTANCE, destination);
                    presentMask |= 2;
                    break;
                case 2:
                    url = (ActionUrl) input.decodeNullableElement(descriptor, 2, ActionUrlSerializer.INSTANCE, url);
                    presentMask |= 4;
                    break;
                case 3:
                    sheet = (Sheet) input.decodeNullableElement(descriptor, 3, SheetSerializer.INSTANCE, sheet);
                    presentMask |= 8;
                    break;
                default:
                    // An index outside 0 to 3 goes to Preconditions.unknownElementIndex, and the
                    // method then returns null.
                    Preconditions.unknownElementIndex(index);
                    return null;
            }
        }
        // Reached only after index -1 has ended the loop.
        input.endStructure(descriptor);
        return new ActionSurrogate(presentMask, type, destination, url, sheet);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ActionSurrogate input = (ActionSurrogate) value;
        Descriptor descriptor = ActionSurrogateSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // Type is always written. Each optional element is skipped when it is null, unless the
        // encoder reports that defaults are to be encoded.
        output.encodeElement(descriptor, 0, ActionTypeSerializer.INSTANCE, input.type);
        if (output.encodesDefaults(descriptor) || input.destination != null) {
            output.encodeNullableElement(descriptor, 1, DestinationSerializer.INSTANCE, input.destination);
        }
        if (output.encodesDefaults(descriptor) || input.url != null) {
            output.encodeNullableElement(descriptor, 2, ActionUrlSerializer.INSTANCE, input.url);
        }
        if (output.encodesDefaults(descriptor) || input.sheet != null) {
            output.encodeNullableElement(descriptor, 3, SheetSerializer.INSTANCE, input.sheet);
        }
        output.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned inside the constructor call, so it and the descriptor are set in
        // the same static block; 4 is the element count.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.paywalls.components.ActionSurrogate", INSTANCE = new ActionSurrogateSerializer(), 4);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("destination", true);
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("sheet", true);
        descriptor = pluginDescriptor;
    }
}
