/*
 * Kotlin serialization adapter that decodes a JSON object into a Map and refuses to encode.
 * deserialize works only with a JsonDecoder and converts the decoded element through
 * JsonNodeConverter, while serialize always throws.
 */
package unnamed;

import java.util.Map;

public final class JsonMapSerializer implements KSerializer {

    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final Descriptor descriptor;

    static {
        // Describes the type as JsonObject with MAP kind, and getDescriptor hands out this one
        // shared instance.
        descriptor = new PrimitiveTypeDescriptor("JsonObject", DescriptorKind.MAP);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonObjectNode jsonObject = null;
        JsonDecoder jsonDecoder;
        // Any decoder other than JsonDecoder reaches the failure at the end.
        if(decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        else {
            jsonDecoder = null;
        }

        if(jsonDecoder != null) {
            JsonNode element = jsonDecoder.decodeJsonElement();
            if(element instanceof JsonObjectNode) {
                jsonObject = (JsonObjectNode)element;
            }

            // A JSON element that is not an object yields an empty map rather than an error.
            if(jsonObject == null) {
                return kotlin.collections.MapsKt.emptyMap();
            }

            return JsonNodeConverter.toMap(jsonObject);
        }

        Failures.fail("Only JSON decoding is supported");
        return null;
    }

    @Override
    public final Descriptor getDescriptor() {
        // descriptor is static, so reading it through INSTANCE returns the same shared object.
        return INSTANCE.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((Map)value).getClass();
        // Any non-null value reaches this throw. A null value fails first with
        // NullPointerException from getClass.
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }
}
