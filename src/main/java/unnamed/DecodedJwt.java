/*
 * Holds a JWT's decoded payload as a JSONObject in a public final field.
 */
package unnamed;

import org.json.JSONObject;

/** A JWT's decoded payload. */
public final class DecodedJwt {
    public final JSONObject payload;

    public DecodedJwt(JSONObject payload) {
        this.payload = payload;
    }
}
