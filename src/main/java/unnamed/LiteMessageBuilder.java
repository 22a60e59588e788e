package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/** Builder of a lite message: holds a new instance of the message type and fills it. */
public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dispatch(4);
    }

    /**
     * Copies every field of other that differs from the default instance into the built message.
     * The schema is stripped, so fields are found by reflection.
     */
    public LiteMessageBuilder mergeFrom(LiteMessage other) {
        try {
            for (Class<?> type = other.getClass(); type != LiteMessage.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(other);
                    if (!Objects.equals(value, field.get(defaultInstance))) {
                        field.set(instance, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
