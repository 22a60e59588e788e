/*
 * Recursively converts a JsonObjectNode tree into LinkedHashMaps, ArrayLists and the contents of
 * primitive nodes, keeping member order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns parsed JSON into plain Java values: objects to maps, arrays to lists, primitives to their content. */
public final class JsonNodeConverter {
    private JsonNodeConverter() {
    }

    public static Map toMap(JsonObjectNode object) {
        LinkedHashMap map = new LinkedHashMap();
        // Each member value is cast to JsonNode, so a map holding any other type throws
        // ClassCastException.
        for (Object entry : object.content.entrySet()) {
            Map.Entry member = (Map.Entry) entry;
            map.put(member.getKey(), toValue((JsonNode) member.getValue()));
        }
        return map;
    }

    private static Object toValue(JsonNode node) {
        if (node instanceof JsonObjectNode) {
            return toMap((JsonObjectNode) node);
        }
        if (node instanceof JsonArrayNode) {
            List list = new ArrayList();
            for (JsonNode item : (JsonArrayNode) node) {
                list.add(toValue(item));
            }
            return list;
        }
        if (node instanceof JsonValue) {
            return ((JsonValue) node).content;
        }
        // Any other JsonNode subclass is returned unchanged, and a null member falls through all
        // the checks and comes back as null.
        return node;
    }
}
