/*
 * A value type for a text body: two payloads are equal when their texts are equal, and the hash
 * code follows the text.
 */
package unnamed;

/**
 * A text response body.
 */
public final class TextPayload implements HttpPayload {
    public final String text;

    public TextPayload(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TextPayload && this.text.equals(((TextPayload) obj).text));
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // The text is shown raw, with no quoting or escaping.
        return "Text(text=" + text + ")";
    }
}
