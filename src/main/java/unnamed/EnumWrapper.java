package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of the paywall enum serializers: the enum's serial name, the value an unknown name decodes
 * to, and the enum's values; descriptor is set once built.
 */
public abstract class EnumWrapper implements Serializer {
    public final String serialName;
    public final Enum defaultValue;
    public final Function1 valueFactory;
    public final Object values;
    public Object descriptor;

    protected EnumWrapper(String serialName, Enum defaultValue, Function1 valueFactory) {
        this.serialName = serialName;
        this.defaultValue = defaultValue;
        this.valueFactory = valueFactory;
        this.values = defaultValue.getDeclaringClass().getEnumConstants();
    }
}
