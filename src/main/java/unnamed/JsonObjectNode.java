/*
 * Equality and hash delegate to the member map, so two nodes with the same members are equal even
 * when their order differs, because Map.equals ignores order.
 */
package unnamed;

import java.util.Map;

/** A JSON object: its members by name, in order. */
public final class JsonObjectNode extends JsonNode {
    public final Map content;

    public JsonObjectNode(Map content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonObjectNode && content.equals(((JsonObjectNode) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
