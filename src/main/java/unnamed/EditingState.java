/*
 * Holds one immutable snapshot of a text field's text, selection and composing range, as read from
 * the framework's JSON message.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A text field's text, selection and composing range, as the framework sends it. */
public final class EditingState {
    public final String text;

    public final int selectionStart;

    public final int selectionEnd;

    public final int rangeStart;

    public final int rangeEnd;

    public EditingState(String text, int selectionStart, int selectionEnd, int rangeStart, int rangeEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /**
     * Maps selectionBase and selectionExtent to the selection, and composingBase and
     * composingExtent to the range; a missing key throws JSONException.
     */
    public static EditingState fromJson(JSONObject json) throws JSONException {
        return new EditingState(json.getString("text"), json.getInt("selectionBase"), json.getInt("selectionExtent"),
                json.getInt("composingBase"), json.getInt("composingExtent"));
    }
}
