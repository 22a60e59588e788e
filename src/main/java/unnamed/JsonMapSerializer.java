package unnamed;

import java.util.Map;

/**
 * Decode only. Encoding always throws.
 */
public final class JsonMapSerializer implements bv2 {

    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final wm4 descriptor;

    static {
        descriptor = bu2.Companion.serializer().d();
    }

    @Override
    public final Object c(t31 decoder) {
        bu2 jsonObject = null;
        ht2 jsonDecoder;
        // Any decoder other than ht2 reaches the failure at the end.
        if(decoder instanceof ht2) {
            jsonDecoder = (ht2)decoder;
        }
        else {
            jsonDecoder = null;
        }

        if(jsonDecoder != null) {
            lt2 element = jsonDecoder.l();
            if(element instanceof bu2) {
                jsonObject = (bu2)element;
            }

            // A JSON element that is not an object yields an empty map rather than an error.
            if(jsonObject == null) {
                return kotlin.collections.MapsKt.emptyMap();
            }

            return s31.k0(jsonObject);
        }

        nq4.v("Only JSON decoding is supported");
        return null;
    }

    @Override
    public final wm4 d() {
        return INSTANCE.descriptor;
    }

    @Override
    public final void e(sh1 encoder, Object value) {
        ((Map)value).getClass();
        throw new IllegalStateException("Serialization of Map<String, Any> is not supported");
    }
}
