package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gives a paywall enum constant's serial name: kind 4 turns a CamelCase constant into snake_case
 * (EdgeToEdge gives "edge_to_edge"), other kinds lower-case an UPPER_CASE constant (FIT gives "fit").
 */
public final class EnumValueFactory implements Function1 {
    public final byte kind;

    public EnumValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String name = ((Enum) value).name();
        if (kind == 4) {
            name = name.replaceAll("([a-z])([A-Z])", "$1_$2");
        }
        return name.toLowerCase(java.util.Locale.ROOT);
    }
}
