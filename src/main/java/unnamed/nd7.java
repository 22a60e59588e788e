package unnamed;

/**
 * One measurement flag: its name, default and the source that may override it.
 */
public class nd7 {
    public final String name;
    public final Object defaultValue;
    public final fb2 source;

    public nd7(String name, Object defaultValue, fb2 source) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.source = source;
        fy6.a.add(this);
    }

    public Object get() {
        Object value = source.overrides.get(name);
        return value != null ? value : defaultValue;
    }
}
