package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of the paywall enum serializers: the enum's serial name, the value an unknown name decodes
 * to, and the enum's values; descriptor is set once built. A constant is written as the name the
 * value factory gives it.
 */
public abstract class EnumWrapper implements KSerializer {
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

    @Override
    public Object deserialize(ValueDecoder decoder) {
        String name = decoder.decodeString();
        for (Enum value : (Enum[]) values) {
            if (name.equals(valueFactory.invoke(value))) {
                return value;
            }
        }
        return defaultValue;
    }

    @Override
    public Descriptor getDescriptor() {
        return (Descriptor) new TaggedThunk(this, serialName, (byte) 12).invoke();
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeString((String) valueFactory.invoke(value));
    }
}
