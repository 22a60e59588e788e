package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where measurement flags read their values: the overrides the flag service delivered, by flag
 * name. None are delivered here, so every flag keeps its default.
 */
public final class FlagOverrides {
    public final Map<String, Object> overrides = new ConcurrentHashMap<>();
}
