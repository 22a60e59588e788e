package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * The camera plugin's Pigeon codec: the standard values, the lens facing enum as type 135 with
 * its ordinal, and any other object as type 128 with its identifier in the instance manager.
 */
public final class CameraCodec extends StandardMessageCoder {
    private static final int INSTANCE = 128;
    private static final int LENS_FACING = 135;

    public final CameraRegistrar registrar;

    public CameraCodec(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    private static boolean isStandard(Object value) {
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof double[] || value instanceof float[] || value instanceof List || value instanceof Map;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ErrorMode) {
            stream.write(LENS_FACING);
            writeValue(stream, (long) ((ErrorMode) value).ordinal());
        } else if (isStandard(value)) {
            super.writeValue(stream, value);
        } else {
            Long identifier = registrar.instanceManager.getIdentifierForStrongReference(value);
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
                return registrar.instanceManager.getInstance(((Number) readValue(buffer)).longValue());
            case LENS_FACING: {
                Object ordinal = readValue(buffer);
                return ordinal == null ? null : ErrorMode.values()[((Number) ordinal).intValue()];
            }
            default:
                return super.readValueOfType(type, buffer);
        }
    }
}
