package unnamed;

/**
 * Holds the serializer of a paywall event's data (ByteTaggedFunction tag 15), read as a map by
 * element name; ReplySerializerHolder hands it out.
 */
public final class eu {
    private static final bv2 optionalText = OfferingContextSerializer.optionalText;

    public static final bv2 a = new et(DescriptorFactory.buildClass("PaywallEventData", new Descriptor[0], new ByteTaggedFunction((byte) 15)),
            new bv2[]{optionalText, et.a, IntValueSerializer.INSTANCE, SessionIdSerializer.INSTANCE, TextValueSerializer.INSTANCE,
                    TextValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, optionalText, optionalText, optionalText, optionalText,
                    new NullableTypeAdapter(IntValueSerializer.INSTANCE), optionalText, TextValueSerializer.INSTANCE, optionalText,
                    optionalText, optionalText});
}
