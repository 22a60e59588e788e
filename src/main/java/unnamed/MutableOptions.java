package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A writable camera option bag. Each option keeps the priority it was set with; a value set with
 * ALWAYS_OVERRIDE is replaced only by another ALWAYS_OVERRIDE value.
 */
public final class MutableOptions {
    public final Map<ConfigOption, Object> options = new HashMap<>();
    public final Map<ConfigOption, OptionPriority> priorities = new HashMap<>();

    public static MutableOptions from(OptionConfig config) {
        MutableOptions copy = new MutableOptions();
        for (ConfigOption option : config.listOptions()) {
            copy.insertOptionWithPriority(option, config.retrieveOptionPriority(option), config.retrieveOption(option));
        }
        return copy;
    }

    public void insertOption(ConfigOption option, Object value) {
        insertOptionWithPriority(option, OptionPriority.OPTIONAL, value);
    }

    public void insertOptionWithPriority(ConfigOption option, OptionPriority priority, Object value) {
        if (priorities.get(option) == OptionPriority.ALWAYS_OVERRIDE && priority != OptionPriority.ALWAYS_OVERRIDE) {
            return;
        }
        options.put(option, value);
        priorities.put(option, priority);
    }
}
