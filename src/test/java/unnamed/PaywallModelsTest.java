/*
 * Tests the paywall and offering model serializers against a small JSON format built on org.json.
 * JsonTree decodes by walking a node, and Writer encodes by building one. Structures map to
 * JSONObject by the descriptor's element names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The paywall and offering models decode from and encode to JSON through their serializers. */
@RunWith(RobolectricTestRunner.class)
public class PaywallModelsTest {
    /** The JSON format's side, over org.json values: it reads a node, and its Writer writes one. */
    static final class JsonTree implements ValueDecoder, StructureDecoder {
        /**
         * node is a JSONObject for a structure, and a String, Number, Boolean or JSONObject.NULL
         * for a primitive.
         */
        final Object node;
        /**
         * next is this reader's cursor over descriptor indices. It advances across nextIndex calls
         * on the same instance.
         */
        private int next;

        JsonTree(Object node) {
            this.node = node;
        }

        /**
         * The root of the text must be a JSON object.
         */
        static Object decode(KSerializer serializer, String json) throws JSONException {
            return serializer.deserialize(new JsonTree(new JSONObject(json)));
        }

        static Object encode(KSerializer serializer, Object value) {
            // A fresh Writer receives the value, and its node is the result: a JSONObject for a
            // structure or the bare primitive.
            Writer writer = new Writer();
            serializer.serialize(writer, value);
            return writer.node;
        }

        public String decodeString() { return (String) node; }
        public int decodeInt() { return ((Number) node).intValue(); }
        public long decodeLong() { return ((Number) node).longValue(); }
        public boolean decodeBoolean() { return (Boolean) node; }
        /**
         * Both a Java null and JSONObject.NULL count as having no value.
         */
        public boolean hasValue() { return node != null && node != JSONObject.NULL; }
        public Object decodeValue(Serializer serializer) { return ((KSerializer) serializer).deserialize(this); }
        /**
         * A new reader over the same node starts its element cursor at 0.
         */
        public StructureDecoder beginReading(Descriptor descriptor) { return new JsonTree(node); }

        /**
         * Descriptor elements missing from the object are skipped. The next present index is
         * returned and then passed, and -1 ends the loop. With elements [type, url, destination]
         * and JSON {type, url}, the calls return 0, 1 and then -1.
         */
        public int nextIndex(Descriptor descriptor) {
            while (next < descriptor.elementCount() && !((JSONObject) node).has(descriptor.elementName(next))) next++;
            return next < descriptor.elementCount() ? next++ : -1;
        }

        public Object readElement(Descriptor descriptor, int index, Serializer serializer, Object previous) {
            Object element = ((JSONObject) node).opt(descriptor.elementName(index));
            // A JSON null gives null directly, unless the serializer is a NullableTypeAdapter,
            // which then reads the NULL node itself.
            return element == JSONObject.NULL && !(serializer instanceof NullableTypeAdapter) ? null
                    : ((KSerializer) serializer).deserialize(new JsonTree(element));
        }

        public void endReading(Descriptor descriptor) {}
    }

    /**
     * node holds the last value written. beginWriting replaces it with an empty JSONObject that
     * the elements then fill.
     */
    static final class Writer implements ValueEncoder, StructureEncoder {
        Object node;

        public void encodeString(String value) { node = value; }
        public void encodeInt(int value) { node = value; }
        public void encodeLong(long value) { node = value; }
        public void encodeBoolean(boolean value) { node = value; }
        public void encodeNull() { node = JSONObject.NULL; }
        /**
         * The value is encoded into this same writer, so it replaces node.
         */
        public void encodeValue(Serializer serializer, Object value) { ((KSerializer) serializer).serialize(this, value); }

        public StructureEncoder beginWriting(Descriptor descriptor) {
            node = new JSONObject();
            // The writer returns itself, so element writes go into the JSONObject just created.
            return this;
        }

        public void writeElement(Descriptor descriptor, int index, Serializer serializer, Object value) {
            try {
                ((JSONObject) node).put(descriptor.elementName(index), JsonTree.encode((KSerializer) serializer, value));
            } catch (JSONException e) {
                // put's checked JSONException is wrapped, because the interface method declares no
                // checked exception.
                throw new IllegalStateException(e);
            }
        }

        public void endWriting(Descriptor descriptor) {}
        /**
         * Returning false lets serializers leave out elements that hold their default values.
         */
        public boolean encodesDefaults(Descriptor descriptor) { return false; }
    }

    @Test
    public void pricingPhaseDecodesAndEncodes() throws JSONException {
        // billing_cycle_count is an explicit null, and price is a nested structure.
        String json = "{\"billing_period\":\"P1M\",\"recurrence_mode\":1,\"billing_cycle_count\":null,"
                + "\"price\":{\"formatted\":\"$1\",\"amount_micros\":1000000,\"currency_code\":\"USD\"}}";
        PricingPhase phase = (PricingPhase) JsonTree.decode(PricingPhaseSerializer.INSTANCE, json);
        assertEquals(new PeriodValue("P1M"), phase.billingPeriod);
        assertEquals(RecurrenceKind.INFINITE_RECURRING, phase.recurrenceMode);
        assertNull(phase.billingCycleCount);
        assertEquals(new PriceValue("$1", 1000000, "USD"), phase.price);
        // Re-encoding the decoded phase gives back the same JSON, including the explicit null.
        assertEquals(new JSONObject(json).toString(), JsonTree.encode(PricingPhaseSerializer.INSTANCE, phase).toString());
        // Without billing_period the decode fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> JsonTree.decode(PricingPhaseSerializer.INSTANCE, "{\"recurrence_mode\":1}"));
    }

    @Test
    public void actionSurrogateKeepsOnlyTheElementsItRead() throws JSONException {
        // destination is absent from the input, so nextIndex never returns its index and it stays
        // null.
        ActionSurrogate action = (ActionSurrogate) JsonTree.decode(ActionSurrogateSerializer.INSTANCE, "{\"type\":\"T\",\"url\":\"U\"}");
        assertEquals("T", action.type.value);
        assertEquals(new ActionUrl("U"), action.url);
        assertNull(action.destination);
        // Only the elements that were read are written back, so destination does not appear.
        assertEquals("{\"type\":\"T\",\"url\":\"U\"}", JsonTree.encode(ActionSurrogateSerializer.INSTANCE, action).toString());
        // A missing type element fails with this message naming the field and the class.
        assertEquals("Field 'type' is required for ActionSurrogate, but it was missing", assertThrows(IllegalArgumentException.class,
                () -> JsonTree.decode(ActionSurrogateSerializer.INSTANCE, "{\"url\":\"U\"}")).getMessage());
    }

    @Test
    public void enumsDecodeByTheirSerialNameAndUnknownNamesGiveTheDefault() {
        KSerializer fit = (KSerializer) new SerializerProvider().serializer();
        // Values are matched by serial name: "fill" gives FILL and "stretch" gives FIT.
        assertEquals(FitKind.FILL, fit.deserialize(new JsonTree("fill")));
        assertEquals(FitKind.FIT, fit.deserialize(new JsonTree("stretch")));
        // Encoding writes the serial name back out.
        assertEquals("fill", JsonTree.encode(fit, FitKind.FILL));
        // A name with no match gives the serializer's default value rather than an error.
        assertEquals(BadgePlacement.Overlay, BadgeStyle.DEFAULT.deserialize(new JsonTree("unknown")));
        assertEquals(ButtonActionType.IN_APP_CHECKOUT, PurchaseButtonAction.INSTANCE.deserialize(new JsonTree("nope")));
    }

    @Test
    public void offeringContextAndPaywallEventDataRoundTrip() throws JSONException {
        String context = "{\"offeringIdentifier\":\"default\",\"placementIdentifier\":null,"
                + "\"targetingContext\":{\"revision\":2,\"ruleId\":\"r\"},\"workflowId\":\"w\"}";
        Map decoded = (Map) JsonTree.decode(new OfferingContextSerializerHolder().serializer(), context);
        // The nested targetingContext decodes to a map whose revision is an Integer.
        assertEquals(Map.of("revision", 2, "ruleId", "r"), decoded.get("targetingContext"));
        // The optional ids left null are not written; required ones are, null or not.
        assertEquals(new JSONObject(context).toString(), JsonTree.encode(new OfferingContextSerializerHolder().serializer(), decoded).toString());

        String event = "{\"paywallIdentifier\":\"p\",\"presentedOfferingContext\":" + context + ",\"paywallRevision\":3,"
                + "\"sessionIdentifier\":\"00000000-0000-0000-0000-000000000001\",\"displayMode\":\"full_screen\","
                + "\"localeIdentifier\":\"en\",\"darkMode\":true,\"errorCode\":null,\"offeringIdentifier\":\"default\","
                + "\"extra\":1}";
        // The input also has an "extra" key, and offeringIdentifier appears both at the top level
        // and inside the context.
        Map data = (Map) JsonTree.decode(new PaywallEventDataSerializerHolder().serializer(), event);
        assertEquals(decoded, data.get("presentedOfferingContext"));
        // sessionIdentifier is decoded from its string form into a UUID.
        assertEquals(java.util.UUID.fromString("00000000-0000-0000-0000-000000000001"), data.get("sessionIdentifier"));
        JSONObject written = (JSONObject) JsonTree.encode(new PaywallEventDataSerializerHolder().serializer(), data);
        // The encoded object has 17 entries, against the ten keys in the input.
        assertEquals(17, written.length());
        assertEquals(true, written.get("darkMode"));
    }
}
