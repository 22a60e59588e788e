package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a JWT's payload (the second dot-separated part). The signature is not checked. */
public final class JwtDecoder {
    private JwtDecoder() {
    }

    /** Returns null for a token that is not three parts or whose payload is not JSON. */
    public static DecodedJwt decode(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            return null;
        }
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new DecodedJwt(new JSONObject(new String(json, StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
