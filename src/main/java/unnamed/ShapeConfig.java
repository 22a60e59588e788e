/*
 * Builds one shared ShapeConfig named "Shape" whose map holds two keys, "rectangle" and "pill",
 * each bound to its own tagged function, with a tagged resolver; the constructor only forwards to
 * EnumConfig.
 */
package unnamed;

import java.util.Map;

public final class ShapeConfig extends EnumConfig {
    public static final ShapeConfig DEFAULT;

    static {
        KeyedPair[] entries = new KeyedPair[2];
        TaggedFunction rectangle = new TaggedFunction((byte) 16);
        entries[0] = new KeyedPair("rectangle", rectangle);
        TaggedFunction pill = new TaggedFunction((byte) 17);
        entries[1] = new KeyedPair("pill", pill);
        DEFAULT = new ShapeConfig("Shape", MapUtils.mapOf(entries), new TaggedResolver((byte) 0));
    }

    public ShapeConfig(String name, Map values, ValueResolver resolver) {
        super(name, values, resolver);
    }
}
