package unnamed;

/**
 * Holds the serializer of a paywall event's data (ByteTaggedFunction tag 15), read as a map by
 * element name; ReplySerializerHolder hands it out.
 */
public final class PaywallEventDataSerializer {
    private static final KSerializer optionalText = OfferingContextSerializer.optionalText;

    public static final KSerializer a = new ElementMapSerializer(DescriptorFactory.buildClass("PaywallEventData", new Descriptor[0], new ByteTaggedFunction((byte) 15)),
            new KSerializer[]{optionalText, ElementMapSerializer.a, IntValueSerializer.INSTANCE, SessionIdSerializer.INSTANCE, TextValueSerializer.INSTANCE,
                    TextValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, optionalText, optionalText, optionalText, optionalText,
                    new NullableTypeAdapter(IntValueSerializer.INSTANCE), optionalText, TextValueSerializer.INSTANCE, optionalText,
                    optionalText, optionalText});
}
