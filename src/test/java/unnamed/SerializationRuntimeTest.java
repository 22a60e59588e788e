/*
 * Tests parts of a JSON serialization runtime through byte-tagged function and thunk objects. It
 * covers formatting a JSON object entry, the effects of two settings builders, the name map built
 * from alternative-name annotations, enum descriptors, and a rendered JSON path. The descriptor
 * helper builds a Descriptor whose element annotations are read by reflection from this class's
 * fields of the same names, so the annotated fields first and second drive the alternative-name
 * cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serialization runtime pieces: JSON entries, settings, the polymorphic module, enum
 * descriptors, JsonNames and the JSON path. */
@RunWith(RobolectricTestRunner.class)
public class SerializationRuntimeTest {
    /**
     * first claims "a" and "b"; second claims "b" again, which is what makes the duplicate case
     * fail.
     */
    @AlternativeNames(names = {"a", "b"})
    private int first;
    @AlternativeNames(names = {"b"})
    private int second;

    private static Descriptor descriptor(Object kind, String... names) {
        return new Descriptor() {
            public Object kind() {
                return kind;
            }

            public int elementCount() {
                return names.length;
            }

            public String elementName(int index) {
                return names[index];
            }

            // Element names must match fields declared here; a name with no field, such as "x",
            // gets no annotations.
            public List elementAnnotations(int index) {
                try {
                    return Arrays.asList(SerializationRuntimeTest.class.getDeclaredField(names[index]).getAnnotations());
                } catch (NoSuchFieldException e) {
                    return Collections.emptyList();
                }
            }

            @Override
            public String toString() {
                // "Sample" is the class name that appears in the duplicate-name message.
                return "Sample";
            }
        };
    }

    @Test
    public void jsonEntriesSettingsAndPolymorphicModule() {
        // The entry renders as the quoted key, a colon and the value, with no spaces.
        assertEquals("\"a\":1", new ByteTaggedFunction((byte) 8).invoke(new SimpleEntry<>("a", new JsonValue(1, false))));
        JsonSettings settings = new JsonSettings();
        // Tag 10 turns ignoreUnknown on and leaves explicit nulls off.
        new ByteTaggedFunction((byte) 10).invoke(settings);
        assertTrue(settings.ignoreUnknown);
        assertFalse(settings.explicitNullsEnabled);
        // Tag 9 sets the class discriminator name.
        new ByteTaggedFunction((byte) 9).invoke(settings);
        assertEquals("discriminator", settings.discriminatorName);
        // The module registers four polymorphic entries under BaseVariant.
        assertEquals(4, ((Map<?, ?>) settings.module.polymorphicSerializers.get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseVariant.class))).size());
    }

    @Test
    public void alternativeNamesMapToTheirElementAndMayNotRepeat() {
        RestorationChannel json = new RestorationChannel();
        // Both "a" and "b" map to element 0, first; "x" has no annotation and adds nothing.
        assertEquals(Map.of("a", 0, "b", 0),
                new TaggedThunk(descriptor(DescriptorKind.CLASS, "first", "x"), json, (byte) 18).invoke());
        // "b" is claimed by both fields, so building the map throws, naming both properties and
        // the descriptor's toString.
        DuplicateNameException duplicate = assertThrows(DuplicateNameException.class, () -> new TaggedThunk(
                descriptor(DescriptorKind.CLASS, "first", "second"), json, (byte) 18).invoke());
        assertEquals("The suggested name 'b' for property second is already one of the names for property first in Sample",
                duplicate.getMessage());
        // With saving disallowed the map cannot be built, and it throws IllegalStateException even
        // though only first is present.
        json.savingAllowed = false;
        assertThrows(IllegalStateException.class,
                () -> new TaggedThunk(descriptor(DescriptorKind.CLASS, "first"), json, (byte) 18).invoke());
    }

    @Test
    public void enumDescriptorsListTheConstantsInOrder() {
        EnumWrapper wrapper = new EnumWrapper("Kind", DescriptorKind.LIST, null) {};
        Descriptor enumDescriptor = (Descriptor) new TaggedThunk(wrapper, "Kind", (byte) 12).invoke();
        // The descriptor lists the enum constants in order after the serial name and reports the
        // ENUM kind.
        assertEquals("Kind[CLASS, LIST, MAP, STRING, INT, BOOLEAN]", enumDescriptor.toString());
        assertEquals(SerialKinds.ENUM, enumDescriptor.kind());
        // Tag 20, with the arguments swapped, builds a DEFAULT-kind descriptor whose element names
        // are still the constants, with BOOLEAN at index 5.
        Descriptor plain = (Descriptor) new TaggedThunk("Kind", wrapper, (byte) 20).invoke();
        assertEquals(SerialKinds.DEFAULT, plain.kind());
        assertEquals("BOOLEAN", plain.elementName(5));
    }

    @Test
    public void jsonPathNamesFieldsListPositionsAndMapKeys() {
        MediaMuxerHolder path = new MediaMuxerHolder((byte) 3);
        // Level 0 is a class at element 1, which gives ".items". Level 1 is a list at position 2,
        // which gives "[2]". Level 2 is the map key, which gives "['key']". index 2 marks level 2
        // as the deepest one rendered.
        path.target = new Object[]{descriptor(DescriptorKind.CLASS, "x", "items"), descriptor(DescriptorKind.LIST), "key"};
        path.state = new int[]{1, 2, 0};
        path.index = 2;
        assertEquals("$.items[2]['key']", path.toString());
    }
}
