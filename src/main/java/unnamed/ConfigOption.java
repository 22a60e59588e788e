package unnamed;

import java.util.Objects;

/**
 * A key of a camera option bag: an id, the type of its value, and an optional token such as the
 * CaptureRequest.Key it stands for.
 */
public final class ConfigOption {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public ConfigOption(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigOption)) {
            return false;
        }
        ConfigOption that = (ConfigOption) other;
        return id.equals(that.id) && valueClass.equals(that.valueClass) && Objects.equals(token, that.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, valueClass, token);
    }

    @Override
    public String toString() {
        return "Option{id=" + id + ", valueClass=" + valueClass + ", token=" + token + "}";
    }
}
