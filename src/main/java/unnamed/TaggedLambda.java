/*
 * Builds a new descriptor on each call that names one JSON element type with its kind; the tag
 * stored at construction picks which one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the descriptor of one JSON element type, picked by tag: 13 primitive, 14 null, 15 literal, 16 object, 17 array. */
public final class TaggedLambda implements Function0<Object> {
    public final byte tag;

    public TaggedLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // Tags 13 to 16 map as listed; every other tag, 17 included, falls to the array descriptor
        // with LIST kind, so tag 20 also yields JsonArray.
        switch (tag) {
            case 13: return new PrimitiveTypeDescriptor("JsonPrimitive", DescriptorKind.STRING);
            case 14: return new PrimitiveTypeDescriptor("JsonNull", DescriptorKind.STRING);
            case 15: return new PrimitiveTypeDescriptor("JsonLiteral", DescriptorKind.STRING);
            case 16: return new PrimitiveTypeDescriptor("JsonObject", DescriptorKind.MAP);
            default: return new PrimitiveTypeDescriptor("JsonArray", DescriptorKind.LIST);
        }
    }
}
