package unnamed;

import java.util.Map;

/** Picks one side (0 or 1) of a registry's entry map for a task to work on. */
public final class MapSelector {
    public final ListenerRegistry registry;
    public final Map<String, Object> entries;
    public final int side;

    public MapSelector(ListenerRegistry registry, Map<String, Object> entries, int side) {
        this.registry = registry;
        this.entries = entries;
        this.side = side;
    }
}
