/*
 * Copies a JSON tree so that the result shares no object or array containers with the input.
 * deepCopy recurses into object values and array items. Object entries are first sorted with
 * KeyOrder and then put into an insertion-ordered map, so the copy keeps that sorted order. Any
 * other node is returned as the same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonElementCopier {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }

    public static JsonNode deepCopy(JsonNode element) {
        int capacity;
        if (element instanceof JsonObjectNode) {
            Iterable entries = CollectionUtils.sorted(((JsonObjectNode) element).content.entrySet(), new KeyOrder((byte) 0));
            capacity = MapUtils.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
            // Capacity is mapCapacity of the entry count, using 10 when the count is unknown, and
            // never falls below 16.
            LinkedHashMap copy = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                JsonFormat.instance().getClass();
                copy.put(entry.getKey(), deepCopy((JsonNode) entry.getValue()));
            }
            return new JsonObjectNode(copy);
        } else if (!(element instanceof JsonArrayNode)) {
            // Neither an object nor an array, so the node is shared between source and copy.
            return element;
        } else {
            // Recursion depth equals the nesting depth of the input.
            Iterable<JsonNode> iterable = (Iterable) element;
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (JsonNode item : iterable) {
                JsonFormat.instance().getClass();
                list.add(deepCopy(item));
            }
            return new JsonArrayNode(list);
        }
    }
}
