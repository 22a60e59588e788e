package unnamed;

import org.json.JSONException;

/** A value that writes itself as a JSON string, such as the id-token request body. */
public interface JsonSerializable {
    String toJson() throws JSONException;
}
