package unnamed;

import java.util.Map;

/**
 * Base of the paywall configs that read a value by its type name: the config's serial name, the
 * entry for each known type name, and the resolver for a name it does not list.
 */
public abstract class EnumConfig implements Serializer {
    public final String serialName;
    public final Map values;
    public final ValueResolver resolver;

    protected EnumConfig(String serialName, Map values, ValueResolver resolver) {
        this.serialName = serialName;
        this.values = values;
        this.resolver = resolver;
    }
}
