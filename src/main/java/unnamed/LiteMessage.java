package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated protobuf-lite messages. Each message answers {@link #dispatch} for
 * 3 (schema info), 4 (new instance), 5 (new builder), 6 (default instance) and 7 (parser).
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    /** Fields read from the wire that the message's schema does not know. */
    public UnknownFields unknownFields;

    public abstract Object dispatch(int method);

    public final Object createBuilder() {
        return dispatch(5);
    }

    public final int serializedSize(MessageSchema schema) {
        return schema.serializedSize(this);
    }

    /** Calls a generated accessor; its own unchecked failures pass through unwrapped. */
    public static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Accessor " + method + " failed", cause);
        }
    }

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /** A message type's parser is its registered default instance, which makes new instances. */
    public static Object parserFor(Class<?> type) {
        return DEFAULTS.get(type);
    }
}
