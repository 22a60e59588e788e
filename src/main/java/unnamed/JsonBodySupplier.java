package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of an HTTP result's lazy JSON body (kind 18): the payload text parsed as a JSON
 * object, or an empty object when the text is blank or not a JSON object.
 */
public final class JsonBodySupplier implements Function0<Object> {
    public final HttpResult result;
    public final byte kind;

    public JsonBodySupplier(HttpResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String text = result.payloadText;
        if (text.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
