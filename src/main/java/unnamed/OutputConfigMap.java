package unnamed;

import java.util.Map;

/**
 * A session's outputs: each stream key with its surface's output config.
 */
public final class OutputConfigMap {
    public final Map<Object, Object> outputs;

    public OutputConfigMap(Map<Object, Object> outputs) {
        this.outputs = outputs;
    }
}
