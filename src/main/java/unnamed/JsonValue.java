package unnamed;

/** A JSON primitive: its content and whether it prints as a quoted string. */
public final class JsonValue extends JsonNode {
    public final Object content;
    public final boolean isString;

    public JsonValue(Object content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    @Override
    public String toString() {
        if (!isString) return String.valueOf(content);
        StringBuilder out = new StringBuilder();
        JsonQuoting.appendQuoted(String.valueOf(content), out);
        return out.toString();
    }
}
