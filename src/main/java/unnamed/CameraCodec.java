package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * The camera plugin's Pigeon codec: the standard values, the lens facing enum as type 135 and the
 * other plugin enums as their types, each with its ordinal, and any other object as type 128
 * with its identifier in the instance manager. An app-made object of a class that has an announce
 * call is first announced, which adds it to the instance manager.
 */
public final class CameraCodec extends StandardMessageCoder {
    private static final int INSTANCE = 128;
    private static final int LENS_FACING = 135;
    // The other Pigeon enums by wire type; each goes as its ordinal. LiveData's kind (132) is this
    // app's choice of a free type.
    private static final int[] ENUM_TYPES = {131, 132, 136, 137, 139};
    private static final Class<?>[] ENUM_CLASSES = {
        CameraState.class, LiveDataKind.class, FlashModeOption.class, ResolutionFallbackRule.class,
        CameraStateErrorCode.class};

    public final CameraRegistrar registrar;

    public CameraCodec(CameraRegistrar registrar) {
        this.registrar = registrar;
    }

    private static boolean isStandard(Object value) {
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof double[] || value instanceof float[] || value instanceof List || value instanceof Map;
    }

    private static int enumType(Enum<?> value) {
        for (int i = 0; i < ENUM_CLASSES.length; i++) {
            if (ENUM_CLASSES[i] == value.getDeclaringClass()) {
                return ENUM_TYPES[i];
            }
        }
        return 0;
    }

    // Each announce call skips an object the manager already holds; Dart's answer is not waited for.
    private void announce(Object value) {
        CameraXCallHandler calls = new CameraXCallHandler(registrar);
        CameraApiWrapper api = new CameraApiWrapper(registrar);
        ResultCallback ignored = result -> null;
        if (value instanceof CameraStateError) {
            calls.onCameraStateError((CameraStateError) value, ignored);
        } else if (value instanceof FocusMeteringRequest) {
            calls.createFocusMeteringAction((FocusMeteringRequest) value, ignored);
        } else if (value instanceof ImageAnalysisUseCase) {
            calls.createImageAnalysis((ImageAnalysisUseCase) value, ignored);
        } else if (value instanceof LiveDataWrapper) {
            calls.createLiveData((LiveDataWrapper) value, ignored);
        } else if (value instanceof CaptureRequest.Key) {
            calls.createCaptureRequestKey((CaptureRequest.Key) value, ignored);
        } else if (value instanceof CaptureRequest) {
            calls.createCaptureRequest((CaptureRequest) value, ignored);
        } else if (value instanceof CameraInfoAdapter) {
            api.createCamera2CameraInfo((CameraInfoAdapter) value, ignored);
        } else if (value instanceof OrientedMeteringPointFactory) {
            api.createDisplayOrientedMeteringPointFactory((OrientedMeteringPointFactory) value, ignored);
        }
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof LensFacing) {
            stream.write(LENS_FACING);
            writeValue(stream, (long) ((LensFacing) value).ordinal());
        } else if (value instanceof Enum && enumType((Enum<?>) value) != 0) {
            stream.write(enumType((Enum<?>) value));
            writeValue(stream, (long) ((Enum<?>) value).ordinal());
        } else if (isStandard(value)) {
            super.writeValue(stream, value);
        } else {
            announce(value);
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
                return ordinal == null ? null : LensFacing.values()[((Number) ordinal).intValue()];
            }
            default:
                for (int i = 0; i < ENUM_TYPES.length; i++) {
                    if (ENUM_TYPES[i] == (type & 0xff)) {
                        Object ordinal = readValue(buffer);
                        return ordinal == null ? null : ENUM_CLASSES[i].getEnumConstants()[((Number) ordinal).intValue()];
                    }
                }
                return super.readValueOfType(type, buffer);
        }
    }
}
