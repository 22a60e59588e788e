package unnamed;

/**
 * One measurement flag: its name, default and the source that may override it.
 */
public class MeasurementFlag {
    public final String name;
    public final Object defaultValue;
    public final FlagOverrides source;

    public MeasurementFlag(String name, Object defaultValue, FlagOverrides source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
        FlagRegistry.flags.add(this);
    }

    public Object get() {
        Object value = source.overrides.get(name);
        return value != null ? value : defaultValue;
    }
}
