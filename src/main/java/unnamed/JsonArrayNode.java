/*
 * A JSON array node whose iteration, equality and hash all use the wrapped list. Two arrays are
 * therefore equal only when they hold equal elements in the same order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** A JSON array: its elements in order. */
public final class JsonArrayNode extends JsonNode implements Iterable<JsonNode> {
    public final List<JsonNode> content;

    public JsonArrayNode(List<JsonNode> content) {
        this.content = content;
    }

    @Override
    public Iterator<JsonNode> iterator() {
        return content.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonArrayNode && content.equals(((JsonArrayNode) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode();
    }
}
