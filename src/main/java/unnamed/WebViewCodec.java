package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The webview plugin's Pigeon codec for its View API: the standard values, the over-scroll mode as
 * type 129 and the inset type as 130, each with its ordinal, a point (ValuePair) as 131 with its x
 * and y, and any other object as type 128 with its identifier in the instance manager. The enum and
 * point type numbers are this app's choice.
 */
public final class WebViewCodec extends StandardMessageCoder {
    private static final int INSTANCE = 128;
    private static final int OVER_SCROLL = 129;
    private static final int INSET_TYPE = 130;
    private static final int POINT = 131;

    public final ProxyInstanceManager instanceManager;

    public WebViewCodec(ProxyInstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof OverScrollOption || value instanceof ViewFlag) {
            stream.write(value instanceof OverScrollOption ? OVER_SCROLL : INSET_TYPE);
            writeValue(stream, (long) ((Enum<?>) value).ordinal());
        } else if (value instanceof ValuePair) {
            stream.write(POINT);
            writeValue(stream, Arrays.asList(((ValuePair) value).first, ((ValuePair) value).second));
        } else if (value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof double[] || value instanceof float[] || value instanceof List || value instanceof Map) {
            super.writeValue(stream, value);
        } else {
            Long identifier = instanceManager.getIdentifierForStrongReference(value);
            if (identifier == null) {
                throw new IllegalArgumentException("Unsupported value: '" + value + "' is not in the instance manager");
            }
            stream.write(INSTANCE);
            writeValue(stream, identifier);
        }
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type & 0xff) {
            case INSTANCE:
                return instanceManager.getInstance(((Number) readValue(buffer)).longValue());
            case OVER_SCROLL:
            case INSET_TYPE: {
                Object ordinal = readValue(buffer);
                Object[] values = (type & 0xff) == OVER_SCROLL ? OverScrollOption.values() : ViewFlag.values();
                return ordinal == null ? null : values[((Number) ordinal).intValue()];
            }
            case POINT: {
                List<?> xy = (List<?>) readValue(buffer);
                return new ValuePair(xy.get(0), xy.get(1));
            }
            default:
                return super.readValueOfType(type, buffer);
        }
    }
}
