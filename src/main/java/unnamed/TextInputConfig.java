package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A text field's configuration; only its input type and autofill part are read. */
public final class TextInputConfig {
    // the framework's TextInputType names; InputType.kind is the position here plus one
    private static final String[] TYPE_NAMES = {"text", "datetime", "name", "address", "number", "phone",
        "multiline", "emailAddress", "url", "visiblePassword", "none", "webSearch", "twitter"};

    public final InputType inputType;

    public final AutofillInfo autofill;

    public TextInputConfig(InputType inputType, AutofillInfo autofill) {
        this.inputType = inputType;
        this.autofill = autofill;
    }

    /** An unknown input type name throws NoSuchFieldException. */
    public static TextInputConfig fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        JSONObject type = json.getJSONObject("inputType");
        String name = type.getString("name");
        int kind = 0;
        for (int i = 0; i < TYPE_NAMES.length; i++) {
            if (name.equals("TextInputType." + TYPE_NAMES[i])) {
                kind = i + 1;
            }
        }
        if (kind == 0) {
            throw new NoSuchFieldException("No such TextInputType: " + name);
        }
        AutofillInfo autofill = null;
        if (!json.isNull("autofill")) {
            JSONObject info = json.getJSONObject("autofill");
            EditingState state = EditingState.fromJson(info.getJSONObject("editingValue"));
            autofill = new AutofillInfo(info.getString("uniqueIdentifier"), state);
        }
        return new TextInputConfig(new InputType(kind), autofill);
    }

    /** Input type: kind 1 text ... 11 none ... 13 twitter. */
    public static final class InputType {
        public final int kind;

        public InputType(int kind) {
            this.kind = kind;
        }
    }
}
