/*
 * Writes each Firebase message as one type byte followed by its fields as a single list, and reads
 * them back by combining the type byte with kind. The same byte can mean different messages in
 * different APIs. Codes below 128 belong to the standard coder, which also writes and reads the
 * field lists themselves.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The Pigeon codecs of the Firebase host APIs, by kind: 0 core (128 options, 129 initialize
 * response), 1 Remote Config (129 settings), 2 Storage (128 full metadata, 132 app, 133
 * reference). Each message goes as its type byte and the list of its fields.
 */
public final class FirebaseCodec extends StandardMessageCoder {
    /**
     * Chooses which table of custom codes reading uses; writing never consults it and encodes any
     * known message it is given.
     */
    public final byte kind;

    public FirebaseCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        // Each branch writes the type byte before the field list, because the reader expects a
        // byte and then exactly one list.
        if (value instanceof PigeonFirebaseOptions) {
            stream.write(128);
            writeValue(stream, ((PigeonFirebaseOptions) value).toList());
        } else if (value instanceof CoreInitializeResponse) {
            stream.write(129);
            writeValue(stream, ((CoreInitializeResponse) value).toList());
        } else if (value instanceof FetchSettings) {
            stream.write(129);
            writeValue(stream, ((FetchSettings) value).toList());
        } else if (value instanceof FullMetaData) {
            stream.write(128);
            // The single metadata map is wrapped in a one-element list, which reading unpacks with
            // fields.get(0).
            writeValue(stream, Arrays.asList(((FullMetaData) value).metadata));
        } else if (value instanceof StorageAppMessage) {
            StorageAppMessage app = (StorageAppMessage) value;
            stream.write(132);
            writeValue(stream, Arrays.asList(app.appName, app.tenantId, app.bucket));
        } else if (value instanceof StorageRefMessage) {
            StorageRefMessage ref = (StorageRefMessage) value;
            stream.write(133);
            writeValue(stream, Arrays.asList(ref.bucket, ref.fullPath, ref.name));
        } else {
            // Everything that is not a message goes here, including the field lists written by the
            // branches above.
            super.writeValue(stream, value);
        }
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // Bytes are signed, so wire byte 129 arrives as -127; masking with 0xff restores 129.
        int code = type & 0xff;
        if (code < 128) {
            return super.readValueOfType(type, buffer);
        }
        List<Object> fields = (List<Object>) readValue(buffer);
        // Equal bytes stay apart across APIs: byte 129 with kind 0 gives 129
        // (CoreInitializeResponse), while with kind 1 it gives 1129 (FetchSettings).
        switch (kind * 1000 + code) {
            case 128:
                return PigeonFirebaseOptions.fromList(fields);
            case 129:
                return CoreInitializeResponse.fromList(fields);
            case 1129:
                return FetchSettings.fromList(fields);
            case 2128:
                return new FullMetaData((Map<String, Object>) fields.get(0));
            case 2132:
                return new StorageAppMessage((String) fields.get(0), (String) fields.get(1), (String) fields.get(2));
            case 2133:
                return new StorageRefMessage((String) fields.get(0), (String) fields.get(1), (String) fields.get(2));
            default:
                // A byte that is not listed for this kind lands here; for example, kind 1 with
                // byte 128 gives 1128 and throws.
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
