package unnamed;

/**
 * Holds the serializer of a paywall event's data (ByteTaggedFunction tag 15), read as a map by
 * element name; PaywallEventDataSerializerHolder hands it out.
 */
public final class PaywallEventDataSerializer {
    private static final KSerializer optionalText = OfferingContextSerializer.optionalText;

    public static final KSerializer serializer = new ElementMapSerializer(DescriptorFactory.buildClass("PaywallEventData", new Descriptor[0], new ByteTaggedFunction((byte) 15)),
            new KSerializer[]{optionalText, ElementMapSerializer.offeringContext, IntValueSerializer.INSTANCE, SessionIdSerializer.INSTANCE, TextValueSerializer.INSTANCE,
                    TextValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, optionalText, optionalText, optionalText, optionalText,
                    new NullableTypeAdapter(IntValueSerializer.INSTANCE), optionalText, TextValueSerializer.INSTANCE, optionalText,
                    optionalText, optionalText});
}
