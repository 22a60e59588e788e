/*
 * Tests a decoder-only serializer that turns a JSON element into a plain Java map, and a deep copy
 * of JSON elements that sorts object keys. The decoding test fakes the decoder with a dynamic
 * proxy, so no real JSON parsing happens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decode-only JSON map serializer and the sorted deep copy of JSON elements. */
@RunWith(RobolectricTestRunner.class)
public class JsonMapSerializerTest {
    /**
     * Every method called on the returned proxy ignores its arguments and returns next. Any decode
     * call on the fake decoder therefore yields the same prepared node.
     */
    private static <T> T decoder(Class<T> type, JsonNode next) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> next));
    }

    @Test
    public void jsonObjectsDecodeToMapsAndAnythingElseFails() {
        // A number value and an array holding one string decode to 1L and List.of("x"), so nested
        // arrays become Java lists.
        JsonNode object = new JsonObjectNode(Map.of("a", new JsonValue(1L, false),
                "b", new JsonArrayNode(List.of(new JsonValue("x", true)))));
        assertEquals(Map.of("a", 1L, "b", List.of("x")), JsonMapSerializer.INSTANCE.deserialize(decoder(JsonDecoder.class, object)));
        // A root that is not an object decodes to an empty map rather than throwing.
        assertEquals(Map.of(), JsonMapSerializer.INSTANCE.deserialize(decoder(JsonDecoder.class, new JsonArrayNode(List.of()))));
        // A decoder that is not a JsonDecoder is refused before any node is read.
        assertEquals("Only JSON decoding is supported", assertThrows(IllegalArgumentException.class,
                () -> JsonMapSerializer.INSTANCE.deserialize(decoder(ValueDecoder.class, null))).getMessage());
        // Encoding is not supported at all, so serialize throws even for an empty map and a null
        // encoder.
        assertEquals("Serialization of Map<String, Any> is not supported", assertThrows(IllegalStateException.class,
                () -> JsonMapSerializer.INSTANCE.serialize(null, Map.of())).getMessage());
    }

    @Test
    public void deepCopySortsObjectKeys() {
        // Insertion order z then y is the reverse of sorted order, so a copy that keeps insertion
        // order would fail the key-order checks.
        Map<String, JsonNode> inner = new LinkedHashMap<>();
        inner.put("z", new JsonArrayNode(List.of()));
        inner.put("y", new JsonObjectNode(Map.of()));
        Map<String, JsonNode> outer = new LinkedHashMap<>();
        outer.put("b", new JsonObjectNode(inner));
        outer.put("a", new JsonArrayNode(List.of(new JsonObjectNode(inner))));
        JsonObjectNode copy = (JsonObjectNode) JsonElementCopier.deepCopy(new JsonObjectNode(outer));
        assertEquals(List.of("a", "b"), List.copyOf(copy.content.keySet()));
        assertEquals(List.of("y", "z"), List.copyOf(((JsonObjectNode) copy.content.get("b")).content.keySet()));
        // Sorting changes only the key order, so the copy still equals the unsorted original.
        assertEquals(new JsonObjectNode(outer), copy);
    }
}
