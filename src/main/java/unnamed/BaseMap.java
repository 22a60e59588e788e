package unnamed;

import java.util.Map;

/** Base of the maps that forward to a backing map. */
public abstract class BaseMap {
    public final int kind;

    public BaseMap(int kind) {
        this.kind = kind;
    }

    public abstract Map asMap();

    public abstract Object delegate();
}
