package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/**
 * The SDK's settings tables by section, read on dispatcher. generation counts the updates, so a
 * reload can tell whether a newer one overtook it.
 */
public final class SettingsSource {
    public final AtomicInteger generation = new AtomicInteger();
    public final CoroutineContext dispatcher;
    public final Map<ConfigSection, Map> tables = new ConcurrentHashMap<>();

    public SettingsSource(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Map read(ConfigSection section) {
        return tables.get(section);
    }
}
