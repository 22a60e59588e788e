/*
 * Encodes and decodes method calls and result envelopes as JSON. It builds JSONObject and
 * JSONArray structures and hands them to JsonMessageCodec, which turns them into UTF-8 bytes and
 * parses them back. On decoding, this class checks the parsed shape and maps JSON null to Java
 * null. A decoded error envelope is thrown as ApiException rather than returned, so callers of
 * decodeEnvelope get success values as return values and failures as exceptions.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON method codec: a call is {"method": name, "args": arguments}; a success envelope is
 * [value] and an error envelope [code, message, details] (with the stack trace as a fourth item
 * when sent).
 */
public final class JsonMethodCodec implements MethodCodec {
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

    private JsonMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(PurchaseCoordinator call) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", call.method);
            // JSONObject.wrap turns maps, collections and arrays into JSONObject or JSONArray. It
            // turns null into JSONObject.NULL, so an absent argument list still writes an "args"
            // key instead of put removing it.
            map.put("args", JSONObject.wrap(call.arguments));
            return JsonMessageCodec.INSTANCE.encodeMessage(map);
        } catch (JSONException e) {
            // Failures from put are rethrown as IllegalArgumentException, so callers catch one
            // unchecked type for bad input.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public PurchaseCoordinator decodeMethodCall(ByteBuffer message) {
        try {
            Object json = JsonMessageCodec.INSTANCE.decodeMessage(message);
            // Any top-level value other than a JSON object, such as an array or a bare string, is
            // rejected below.
            if (json instanceof JSONObject) {
                JSONObject map = (JSONObject) json;
                // The arguments stay JSONObject or JSONArray; only JSON null becomes null.
                return new PurchaseCoordinator(map.getString("method"), unwrapNull(map.opt("args")), (byte) 26);
            }
            throw new IllegalArgumentException("Invalid method call: " + json);
        } catch (JSONException e) {
            // This also covers map.getString throwing when "method" is missing or not a string.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // Wrapping null gives JSONObject.NULL, so a null result is still written as the one-item
        // array [null], which decodeEnvelope reads back as null.
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray()
                .put(errorCode)
                .put(JSONObject.wrap(errorMessage))
                .put(JSONObject.wrap(errorDetails)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String errorCode, String errorMessage, Object errorDetails,
            String errorStacktrace) {
        return JsonMessageCodec.INSTANCE.encodeMessage(new JSONArray()
                .put(errorCode)
                .put(JSONObject.wrap(errorMessage))
                .put(JSONObject.wrap(errorDetails))
                .put(JSONObject.wrap(errorStacktrace)));
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        Object json = JsonMessageCodec.INSTANCE.decodeMessage(envelope);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            // A one-item array is a success; for example [42] returns 42.
            if (array.length() == 1) {
                return unwrapNull(array.opt(0));
            }
            // A three-item array is an error only when the code is a string and the message is a
            // string or null. For example ["bad", null, {}] throws ApiException with a null
            // message and a JSONObject as details.
            if (array.length() == 3) {
                Object code = array.opt(0);
                Object message = unwrapNull(array.opt(1));
                if (code instanceof String && (message == null || message instanceof String)) {
                    throw new ApiException((String) code, (String) message, unwrapNull(array.opt(2)));
                }
            }
        }
        // Every other shape ends here: a non-array value, any other length, or wrong item types.
        throw new IllegalArgumentException("Invalid envelope: " + json);
    }

    private static Object unwrapNull(Object value) {
        // JSONObject.NULL is a single sentinel object, so it is compared by identity.
        return value == JSONObject.NULL ? null : value;
    }
}
