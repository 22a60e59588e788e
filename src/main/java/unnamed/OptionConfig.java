package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A read-only camera option bag, each option with the priority it was set with. Options are listed in
 * the order of their ids.
 */
public final class OptionConfig {
    private final TreeMap<ConfigOption, Object> options =
            new TreeMap<>(Comparator.comparing((ConfigOption option) -> option.id));
    private final Map<ConfigOption, OptionPriority> priorities = new HashMap<>();

    public OptionConfig(Map<ConfigOption, Object> options) {
        this.options.putAll(options);
    }

    /** A snapshot of the options; later changes to them do not show here. */
    public static OptionConfig from(MutableOptions options) {
        OptionConfig config = new OptionConfig(options.options);
        config.priorities.putAll(options.priorities);
        return config;
    }

    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }

    public Object retrieveOptionOr(ConfigOption option, Object fallback) {
        return options.containsKey(option) ? options.get(option) : fallback;
    }

    /** The priority the option was set with; OPTIONAL for one given without a priority. */
    public OptionPriority retrieveOptionPriority(ConfigOption option) {
        return priorities.getOrDefault(option, OptionPriority.OPTIONAL);
    }

    public Set<ConfigOption> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    /** Fails with IllegalArgumentException for an option the bag does not hold. */
    public Object retrieveOption(ConfigOption option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }
}
